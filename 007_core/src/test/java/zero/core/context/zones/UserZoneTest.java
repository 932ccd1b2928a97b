/*
 * Tests the user session zone through a running server. The setup copies the sample visits.groovy
 * into a temporary app and adds an onPOST that recursively deletes /user. It writes a config with
 * a free HTTP port and a file store directory, registers a new UserZoneHandler under 'user' and
 * starts the daemon. Each test sends HTTP requests that carry the zsessionid cookie by hand and
 * reads the visit count from the body. Registering a fresh handler mid-test imitates a restart,
 * and sessions then reach it through the store's files.
 */
package zero.core.context.zones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import zero.core.cfadapter.ChannelFrameworkAdapter;
import zero.core.config.ConfigLoader;
import zero.core.context.GlobalContext;

/** User sessions of the sample app's visits.groovy, through the server as Main starts it. */
public class UserZoneTest {

	private static File store;
	private static int port;

	@BeforeClass
	public static void start() throws Exception {
		File app = Files.createTempDirectory("app").toFile();
		new File(app, "public").mkdirs();
		// Read relative to the working directory, so the tests expect sample/ to be reachable from
		// where they run.
		String visits = new String(Files.readAllBytes(new File("sample/public/visits.groovy").toPath()), StandardCharsets.UTF_8);
		Files.write(new File(app, "public/visits.groovy").toPath(),
				(visits + "\ndef onPOST() { zero.core.context.GlobalContext.zdelete('/user', true) }\n").getBytes(StandardCharsets.UTF_8));
		store = new File(app, "zones");
		// Binding port 0 and closing the socket gives a port that is free for the server to take.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		new File(app, "config").mkdirs();
		Files.write(new File(app, ConfigLoader.CONFIG_FILE).toPath(),
				("http/port = " + port + "\nuserZone/storeDir = " + store.getAbsolutePath() + "\n").getBytes(StandardCharsets.UTF_8));
		ConfigLoader.load(app);
		// The zone handler is registered before the daemon starts, so the first request already
		// finds it.
		restartUserZone();
		new ChannelFrameworkAdapter().onStartDaemon();
	}

	private static UserZoneHandler restartUserZone() {
		// Registering a new handler under the same name gives a handler with none of the old one's
		// memory; the second test relies on that to show sessions surviving in files.
		UserZoneHandler handler = new UserZoneHandler("user");
		GlobalContext.getContext().getZoneRegistry().register("user", handler);
		return handler;
	}

	@AfterClass
	public static void stop() {
		ChannelFrameworkAdapter.stop(0);
	}

	/** The body and Set-Cookie header of a request with the session id, if any. */
	private static String[] visit(String method, String session) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/visits.groovy").openConnection();
		connection.setRequestMethod(method);
		if (session != null) {
			connection.setRequestProperty("Cookie", "zsessionid=" + session);
		}
		// getInputStream throws IOException on an error status, so every visit here must succeed.
		String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return new String[] { body, connection.getHeaderField("Set-Cookie") };
	}

	private static String newSession() throws IOException {
		String[] first = visit("GET", null);
		assertEquals("Visit 1", first[0]);
		// The expected cookie is an id of word characters and hyphens, with Path=/ and
		// Max-Age=3600.
		assertTrue(first[1], first[1].matches("zsessionid=[\\w-]+; Path=/; Max-Age=3600"));
		// The id runs from after 'zsessionid=' up to the first ';'.
		return first[1].substring("zsessionid=".length(), first[1].indexOf(';'));
	}

	@Test
	public void aRequestWithoutASessionGetsOneWhoseValuesComeBackWithItsCookie() throws Exception {
		String session = newSession();
		String[] second = visit("GET", session);
		assertEquals("Visit 2", second[0]);
		// A request that brings a known session gets no Set-Cookie; a request without one starts
		// again at Visit 1.
		assertNull(second[1]);
		assertEquals("Visit 1", visit("GET", null)[0]);
	}

	@Test
	public void theStoreKeepsSessionsInFilesAcrossARestartAndRemovesIdleOnes() throws Exception {
		String session = newSession();
		File data = new File(store, "user/" + session);
		// Each session has a directory user/<id> in the store, holding one .ser file per value.
		assertTrue(new File(data, "visits.ser").isFile());

		UserZoneHandler handler = restartUserZone();
		assertEquals("Visit 2", visit("GET", session)[0]);

		// Backdates the session directory by 1801 seconds, one more than 30 minutes, which the
		// test expects removeExpired to count as idle.
		data.setLastModified(System.currentTimeMillis() - 1801 * 1000L);
		handler.removeExpired();
		assertFalse(data.exists());
		// The session's lock file under user/zsessionid is removed along with its data.
		assertFalse(new File(store, "user/zsessionid/" + session + ".ser.lck").exists());
		String[] after = visit("GET", session);
		assertEquals("Visit 1", after[0]);
		// The expired id is not reused: the server answers with a new session id.
		assertFalse(after[1], after[1].contains(session));
	}

	@Test
	public void deletingTheZoneClearsTheSessionsValuesAndInvalidatingDropsTheSession() throws Exception {
		String session = newSession();
		// The added onPOST empties /user, so the count restarts at 1 while the same cookie still
		// works.
		visit("POST", session);
		assertEquals("Visit 1", visit("GET", session)[0]);
		String[] ended = visit("DELETE", session);
		// DELETE ends the session with a Max-Age=0 cookie for the same id, and its directory is
		// removed from the store.
		assertEquals("zsessionid=" + session + "; Path=/; Max-Age=0", ended[1]);
		assertFalse(new File(store, "user/" + session).exists());
		assertEquals("Visit 1", visit("GET", session)[0]);
	}
}
