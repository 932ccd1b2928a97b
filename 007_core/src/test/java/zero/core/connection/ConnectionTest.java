/*
 * Tests Connection two ways: through named event destinations, where Groovy event scripts and a
 * Groovy handler class build the answer, and through a local HTTP server that echoes back what it
 * received. The class setup writes a temporary app with a config, two event scripts and a handler
 * class on an added Groovy classpath, then loads it. It then starts the server on a free port and
 * puts the destination settings under /config/connection/destinations. All tests share that global
 * context and the one server, so a test that changes /config must put the old value back.
 */
package zero.core.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import zero.core.config.ConfigLoader;
import zero.core.connection.handlers.logger.JavaLoggerHandler;
import zero.core.context.GlobalContext;
import zero.core.cookie.Cookie;
import zero.core.groovysupport.GroovySupport;

/** Connections to an event destination and to an HTTP server started here, as an app makes them. */
public class ConnectionTest {

	/**
	 * Shared by every test: the temporary app root, the running server, and the HTTP target URL,
	 * which is also a destination key in the settings.
	 */
	private static File app;
	private static HttpServer server;
	private static String url;

	@BeforeClass
	public static void start() throws IOException {
		app = Files.createTempDirectory("app").toFile();
		// Maps the transmit event to transmit.groovy and the two audit events to audit.groovy; the
		// first test swaps this /config/handlers list out to remove the transmit mapping.
		write("config/zero.config", "handlers = [{\"events\": \"transmit\", \"handler\": \"transmit.groovy\"}, "
				+ "{\"events\": [\"auditRequest\", \"auditResponse\"], \"handler\": \"audit.groovy\"}]\n");
		// The argument given to send arrives as the request body, so 7 becomes 'order 7 taken'.
		write("app/scripts/transmit.groovy", "def onTransmit() { connection.response.body = 'order ' + connection.request.body[[]] + ' taken' }\n");
		// onAuditRequest keeps the request target, which is the destination name, in the event.
		// onAuditResponse then appends it after the transmit handler has set the body, giving ',
		// seen by orders'.
		write("app/scripts/audit.groovy", "def onAuditRequest() { event.stamp = connection.request.target[[]] }\n"
				+ "def onAuditResponse() { connection.response.body = connection.response.body[[]] + ', seen by ' + event.stamp[[]] }\n");
		// A class handler rather than an event script: onResponse edits /connection/response/body
		// directly through GlobalContext.
		write("lib/app/scripts/Stamp.groovy", "class Stamp implements zero.core.connection.handlers.Handler { void onRequest() {}\n"
				+ "void onResponse() { zero.core.context.GlobalContext.zput('/connection/response/body', "
				+ "zero.core.context.GlobalContext.zget('/connection/response/body') + ', stamped') } }\n");
		// Loads config/zero.config, which fills /config/handlers with the two mappings above.
		ConfigLoader.load(app);
		// as the scripts of a dependency are served
		GroovySupport.getClassLoader().addClasspath(new File(app, "lib/app/scripts").getPath());
		// Port 0 lets the system choose a free port, and a backlog of 0 takes the system default.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		// Echoes the method, URI, body, Authorization header list and first X-Token value,
		// separated by spaces, so a test reads what the connection sent straight from the answer.
		server.createContext("/", exchange -> {
			String said = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] answer = (exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + said + " "
					+ exchange.getRequestHeaders().get("Authorization") + " " + exchange.getRequestHeaders().getFirst("X-Token"))
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
			exchange.getResponseHeaders().add("Set-Cookie", "visit=1; Path=/shop; Max-Age=60");
			// A length of 0 means chunked transfer, so a request with no body still gets the full
			// echo. For example, GET /plain gives 'GET /plain  null null', with two spaces for the
			// empty body. The status 201 lets a test check that the status is passed through.
			exchange.sendResponseHeaders(201, said.isEmpty() ? 0 : answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		// The exact URL, query included, is a destination key below, so its protocol settings are
		// tied to this target; the test expects /plain to be sent without an Authorization header.
		url = "http://localhost:" + server.getAddress().getPort() + "/orders?id=7";
		// 'orders' runs the audit scripts and the Java logger handler and names the two request
		// keys to log; 'stamped' runs the Stamp class; the URL entry carries a userid, a password
		// and a readTimeout.
		GlobalContext.zput("/config/connection/destinations", Map.of(
				"orders", Map.of("handlers", List.of("audit", JavaLoggerHandler.class.getName()),
						"request/keys", List.of("/connection/request/body", "/connection/request/target")),
				"stamped", Map.of("handlers", List.of("Stamp")),
				url, Map.of("protocol", Map.of("userid", "ann", "password", "secret", "readTimeout", "5"))));
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}

	private static void write(String path, String text) throws IOException {
		File file = new File(app, path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void anEventDestinationIsAnsweredByItsTransmitHandlerThroughItsEventAndClassHandlers() throws Exception {
		// The first argument is the header map (null, none) and the second is the body. For
		// 'orders', 7 gives 'order 7 taken' from transmit.groovy, and the audit response then adds
		// ', seen by orders'.
		assertEquals("order 7 taken, seen by orders", new Connection("orders", Connection.Operation.POST).send(null, 7));
		// Only Stamp runs here, so there is no audit suffix, only ', stamped'.
		assertEquals("order 9 taken, stamped", new Connection("stamped", Connection.Operation.POST).send(null, 9));

		// With no handler mappings the send has no transmit handler and must throw. The old list
		// is restored in finally because the other tests read the same context.
		Object handlers = GlobalContext.zget("/config/handlers");
		GlobalContext.zput("/config/handlers", Collections.emptyList());
		try {
			new Connection("orders", Connection.Operation.POST).send(null, 7);
			fail("no transmit handler");
		} catch (ConnectionException expected) {
			// The message names the destination and then the operation.
			assertEquals("No transmit event handler: orders, POST", expected.getMessage());
		} finally {
			GlobalContext.zput("/config/handlers", handlers);
		}
	}

	@Test
	public void theLoggerHandlerLogsTheConfiguredRequestKeysAndTheResponseBody() throws Exception {
		// Collects records from the logger named after JavaLoggerHandler's class; the capture
		// handler is removed in finally so it does not outlive this test.
		final List<LogRecord> records = new ArrayList<LogRecord>();
		Logger logger = Logger.getLogger(JavaLoggerHandler.class.getName());
		Handler capture = new Handler() {
			@Override
			public void publish(LogRecord record) {
				records.add(record);
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		logger.addHandler(capture);
		try {
			// PUT reaches onTransmit as POST does, giving 'order 8 taken'.
			new Connection("orders", Connection.Operation.PUT).send(null, 8);
		} finally {
			logger.removeHandler(capture);
		}
		// Two records are expected, one for the request and one for the response. Parameters 0 and
		// 1 hold the destination and 'request', and parameter 2 maps only the configured keys to
		// their values.
		assertEquals(2, records.size());
		Object[] request = records.get(0).getParameters();
		assertEquals("orders request", request[0] + " " + request[1]);
		assertEquals(Map.of("/connection/request/body", 8, "/connection/request/target", "orders"), request[2]);
		// The logged body lacks ', seen by orders', so the logger's response step sees the body
		// before the audit handler appends to it.
		assertEquals(Collections.singletonMap("/connection/response/body", "order 8 taken"), records.get(1).getParameters()[2]);
	}

	@Test
	public void anHttpTargetIsSentItsMethodHeadersAndBodyAndAnswersWithStatusHeadersAndBody() throws Exception {
		// The caller's Authorization value 'ignored' never reaches the server. The server sees
		// exactly one Basic value instead, and this URL's destination holds a userid and password.
		Object body = new Connection(url, Connection.Operation.POST).send(Map.of("X-Token", "t1", "Authorization", "ignored"), "hello");
		assertEquals("POST /orders?id=7 hello [Basic YW5uOnNlY3JldA==] t1", body);
		// After send, the status, the headers and the parsed Set-Cookie values stay under
		// /connection/response for the caller to read.
		assertEquals(201, (int) GlobalContext.<Integer>zget("/connection/response/status"));
		assertEquals(List.of("text/plain; charset=UTF-8"), GlobalContext.<Map<String, List<String>>>zget("/connection/response/headers").get("Content-Type"));
		Cookie cookie = GlobalContext.<List<Cookie>>zget("/connection/response/cookies").get(0);
		// The Set-Cookie header is parsed into name, value, Path and Max-Age: 'visit=1;
		// Path=/shop; Max-Age=60' becomes visit, 1, /shop and 60.
		assertEquals("visit=1 /shop 60", cookie.getName() + "=" + cookie.getValue() + " " + cookie.getPath() + " " + cookie.getMaxAge());

		String other = "http://localhost:" + server.getAddress().getPort() + "/plain";
		// A URL with no destination settings, sent with a null body: both headers are absent and
		// print as null.
		assertEquals("GET /plain  null null", new Connection(other, Connection.Operation.GET).send(null, null));
	}

	@Test
	public void aBadUrlOrAnUnreachableHostEndsInTheError() throws Exception {
		try {
			new Connection("http://", Connection.Operation.GET).send(null, null);
			fail("no host");
		} catch (ConnectionException expected) {
			assertTrue(expected.getCause() instanceof MalformedURLException);
		}
		int port;
		// Binding port 0 and closing the socket yields a port that is free afterwards, so the
		// connect that follows is refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		try {
			new Connection("http://localhost:" + port + "/", Connection.Operation.GET).send(null, null);
			fail("nothing listens");
		} catch (ConnectionException expected) {
			// The cause is the assertion message, so a failure shows what was thrown instead.
			assertTrue(String.valueOf(expected.getCause()), expected.getCause() instanceof ConnectException);
		}
	}
}
