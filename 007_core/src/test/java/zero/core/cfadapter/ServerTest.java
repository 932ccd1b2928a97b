/*
 * Starts the real server once for the class, on a copy of the sample app in a temporary folder and
 * on a free port. The config sets one worker thread, ETags, directory listing, access and request
 * logs and a recycle after three requests. The tests then check the answers through
 * HttpURLConnection. The server, its config and the recycle latch are shared by all tests, so a
 * test that stops or restarts the server must leave it running.
 */
package zero.core.cfadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import zero.core.DaemonManager;
import zero.core.config.ConfigLoader;
import zero.core.context.GlobalContext;

/** The server started as Main starts it, on the sample app's files, through real HTTP requests. */
public class ServerTest {

	private static File app;
	private static File logs;
	private static int port;
	/**
	 * The recycler hook set in start counts this down, and with a count of one the first recycle
	 * opens it for good.
	 */
	private static final CountDownLatch recycled = new CountDownLatch(1);

	@BeforeClass
	public static void start() throws Exception {
		app = Files.createTempDirectory("app").toFile();
		logs = new File(app, "logs");
		logs.mkdirs();
		copy(new File("sample"), app);
		// Binding to port 0 and closing the socket gives a free port number to write into the
		// config.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// The script prints the event path and the connection's response body, then sets that
		// body. A request that saw an earlier request's zones would therefore print something
		// other than "null null".
		Files.write(new File(app, "public/zones.groovy").toPath(), ("request.writer[[]].print(\"${event.path[[]]} "
				+ "${connection.response.body[[]]}\"); connection.response.body = 'left'").getBytes(StandardCharsets.UTF_8));
		Files.write(new File(app, ConfigLoader.CONFIG_FILE).toPath(), ("http/port = " + port + "\nminThreads = 1\nmaxThreads = 1\n"
				+ "fileserver/setEtag = true\n"
				+ "fileserver/directoryView = directory.gt\naccessLogging = true\nrequestLogging = true\n"
				+ "instanceLogDir = " + logs.getAbsolutePath() + "\nzso/recycle/maxRequests = 3\n").getBytes(StandardCharsets.UTF_8));
		ConfigLoader.load(app);
		DaemonManager.setRecycler(recycled::countDown);
		new ChannelFrameworkAdapter().onStartDaemon();
	}

	@AfterClass
	public static void stop() {
		ChannelFrameworkAdapter.stop(0);
		// Clearing the hook stops later code from counting down this class's latch.
		DaemonManager.setRecycler(null);
	}

	private static void copy(File from, File to) throws IOException {
		for (File file : from.listFiles()) {
			File target = new File(to, file.getName());
			if (file.isDirectory()) {
				target.mkdirs();
				copy(file, target);
			} else {
				Files.copy(file.toPath(), target.toPath());
			}
		}
	}

	/**
	 * Headers come as name and value pairs, and a POST sends the body "a=1".
	 */
	private static HttpURLConnection send(String method, String path, String... headers) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		connection.setRequestMethod(method);
		for (int i = 0; i < headers.length; i += 2) {
			connection.setRequestProperty(headers[i], headers[i + 1]);
		}
		if (method.equals("POST")) {
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write("a=1".getBytes(StandardCharsets.UTF_8));
			}
		}
		// Asking for the response code sends the request and waits for the answer, so a refused
		// connection throws here.
		connection.getResponseCode();
		return connection;
	}

	private static String body(HttpURLConnection connection) throws IOException {
		// getInputStream throws for error statuses, so those bodies are read from the error
		// stream, which may be null when there is no body.
		InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
		return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	public void stopsAndStartsAgain() throws Exception {
		// Once stopped, the server refuses connections; starting it again reads the same config
		// and port.
		ChannelFrameworkAdapter.stop(0);
		try {
			send("GET", "/index.html");
			fail("the server is stopped");
		} catch (ConnectException expected) {
		}
		new ChannelFrameworkAdapter().onStartDaemon();
		assertEquals(200, send("GET", "/index.html").getResponseCode());
	}

	@Test
	public void servesStaticFiles() throws Exception {
		HttpURLConnection get = send("GET", "/index.html");
		assertEquals(200, get.getResponseCode());
		assertEquals("text/html", get.getContentType());
		assertTrue(body(get).contains("<h1>Sample app</h1>"));
		String etag = get.getHeaderField("ETag");
		// The ETag from the first answer makes a conditional GET answer 304, and any other tag
		// gets the full page.
		assertEquals(304, send("GET", "/index.html", "If-None-Match", etag).getResponseCode());
		assertEquals(200, send("GET", "/index.html", "If-None-Match", "\"other\"").getResponseCode());
		assertEquals(200, send("POST", "/docs/readme.txt").getResponseCode());
		assertEquals(404, send("GET", "/missing.html").getResponseCode());
		// Paths that climb out of the public folder, plain or percent-encoded, answer 404 and not
		// the config file.
		assertEquals(404, send("GET", "/../config/zero.config").getResponseCode());
		assertEquals(404, send("GET", "/docs/%2e%2e/%2e%2e/config/zero.config").getResponseCode());
		HttpURLConnection put = send("PUT", "/index.html");
		assertEquals(405, put.getResponseCode());
		assertEquals("GET, HEAD", put.getHeaderField("Allow"));
		assertEquals(405, send("DELETE", "/index.html").getResponseCode());
	}

	@Test
	public void listsFolders() throws Exception {
		HttpURLConnection get = send("GET", "/docs");
		assertEquals(200, get.getResponseCode());
		// The listing comes from the directory.gt view named in the config.
		assertEquals("<html><body><h1>public/docs</h1><ul><li>readme.txt</li></ul></body></html>", body(get).trim());
		assertEquals(405, send("DELETE", "/docs").getResponseCode());
	}

	@Test
	public void runsScriptsAndTemplates() throws Exception {
		// The query parameter reaches the script, and a POST to it is refused with 405.
		assertEquals("Hello Ann", body(send("GET", "/hello.groovy?name=Ann")));
		assertEquals(405, send("POST", "/hello.groovy").getResponseCode());
		HttpURLConnection page = send("GET", "/page.gt");
		assertEquals("text/html; charset=UTF-8", page.getContentType());
		assertEquals("<html><body><p>one</p><p>two</p><p>You asked for /page.gt</p></body></html>", body(page).trim());
	}

	private static void restartWithRequestLogging(boolean requestLogging) {
		GlobalContext.zput("/config/requestLogging", requestLogging);
		ChannelFrameworkAdapter.stop(0);
		new ChannelFrameworkAdapter().onStartDaemon();
	}

	/** Without request logging, the writer takes the charset the script declares, not the request's. */
	@Test
	public void scriptOutputIsWrittenInTheCharsetItDeclares() throws Exception {
		// Request logging changes only on a restart, and the finally turns it back on because the
		// server is shared with the other tests.
		restartWithRequestLogging(false);
		try {
			// The name is sent percent-encoded in UTF-8 while the request claims UTF-16, and the
			// answer is still read as UTF-8.
			assertEquals("Hello Zo\u00eb", body(send("GET", "/hello.groovy?name=Zo%C3%AB", "Content-Type", "text/plain; charset=UTF-16")));
		} finally {
			restartWithRequestLogging(true);
		}
	}

	/** At most two threads serve (one worker, and the server's own when it is busy), so three requests share one. */
	@Test
	public void eachRequestStartsWithEmptyEventAndConnectionZones() throws Exception {
		for (int i = 0; i < 3; i++) {
			// A static request between script runs keeps the single worker busy, so the same
			// thread is reused.
			send("GET", "/index.html");
			assertEquals("null null", body(send("GET", "/zones.groovy")));
		}
	}

	@Test
	public void writesRequestAndAccessLogs() throws Exception {
		send("GET", "/index.html?log=1");
		String access = new String(Files.readAllBytes(new File(logs, "access.log").toPath()), StandardCharsets.UTF_8);
		// The access line follows the common log format: address, two dashes, bracketed time,
		// quoted request line, status and byte count.
		assertTrue(access, access.matches("(?s).*127\\.0\\.0\\.1 - - \\[[^]]+\\] \"GET /index.html HTTP/1.1\" 200 160\\s.*"));
		boolean logged = false;
		for (File log : logs.listFiles((dir, name) -> name.startsWith("request-log-"))) {
			String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
			// A request log file counts only when it starts with the request line and holds both
			// the response body and the status.
			logged |= text.startsWith("GET /index.html") && text.contains("<h1>Sample app</h1>") && text.contains("Status: 200");
		}
		assertTrue(logged);
	}

	@Test
	public void recyclesAfterMaxRequests() throws Exception {
		for (int i = 0; i < 3; i++) {
			send("GET", "/index.html");
		}
		// The latch opens once maxRequests requests have been served, and requests sent by earlier
		// tests may have opened it already.
		assertTrue(recycled.await(5, TimeUnit.SECONDS));
		assertEquals(Integer.valueOf(2), GlobalContext.zget("/tmp/zso/recycle/reason"));
	}
}
