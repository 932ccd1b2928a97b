/*
 * Tests GlobalContext's path-keyed store in three ways. Config values are loaded from the app's
 * config file and read by path, with '#' reaching into a map value. Request values are seen only
 * by the thread that put them, while app values are shared. Keys can be listed and deleted. All
 * tests share the one static context.
 */
package zero.core.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import zero.core.config.ConfigLoader;

public class GlobalContextTest {

	@Test
	public void configComesFromTheAppsConfigFile() throws Exception {
		File app = Files.createTempDirectory("app").toFile();
		new File(app, "config").mkdirs();
		Files.write(new File(app, ConfigLoader.CONFIG_FILE).toPath(), ("# settings\nhttp/port = 8080\n"
				+ "https/sslconfig = {\"keyStore\": \"key.jks\", \"clientAuthentication\": true}\n"
				+ "languages = [\"en\"]\ncontextRoot = /shop\n").getBytes(StandardCharsets.UTF_8));
		ConfigLoader.load(app);
		// A whole number from the config file comes back as a Long, and a JSON object as a map
		// whose entries are read after '#'; a key missing from that map is not contained.
		assertEquals(Long.valueOf(8080), GlobalContext.zget("/config/http/port"));
		assertEquals("key.jks", GlobalContext.zget("/config/https/sslconfig#keyStore"));
		assertEquals(Boolean.TRUE, GlobalContext.zget("/config/https/sslconfig#clientAuthentication"));
		assertFalse(GlobalContext.zcontains("/config/https/sslconfig#trustStore"));
		assertEquals(Arrays.asList("en"), GlobalContext.zget("/config/languages"));
		// An unquoted value stays a plain string, leading slash included.
		assertEquals("/shop", GlobalContext.zget("/config/contextRoot"));
		// Loading also records the app directory's absolute path under /config/root.
		assertEquals(app.getAbsolutePath(), GlobalContext.zget("/config/root"));
	}

	@Test
	public void requestValuesBelongToTheirThread() throws Exception {
		GlobalContext.zput("/request/user", "ann");
		GlobalContext.zput("/app/shared", "yes");
		AtomicReference<Object[]> seen = new AtomicReference<Object[]>();
		Thread other = new Thread(() -> seen.set(new Object[] {
				GlobalContext.zget("/request/user"), GlobalContext.zget("/app/shared") }));
		other.start();
		// join makes the other thread finish before seen is read.
		other.join();
		// The other thread sees no /request value but does see the /app value, and this thread's
		// own request value is untouched.
		assertNull(seen.get()[0]);
		assertEquals("yes", seen.get()[1]);
		assertEquals("ann", GlobalContext.zget("/request/user"));
	}

	@Test
	public void keysListsAndDeletes() {
		GlobalContext.zput("/app/cart#apple", 2);
		GlobalContext.zput("/app/cart#pear", 1);
		GlobalContext.zput("/app/cart/owner", "bob");
		assertEquals(Integer.valueOf(2), GlobalContext.zget("/app/cart#apple"));
		// The second argument is returned when the path holds nothing.
		assertEquals("none", GlobalContext.zget("/app/cart#plum", "none"));
		// zlist names child paths only; the '#' entries apple and pear are not listed.
		assertEquals(Arrays.asList("owner"), GlobalContext.zlist("/app/cart"));
		// With true the delete is recursive, so the owner child goes as well; the test expects
		// true back.
		assertTrue(GlobalContext.zdelete("/app/cart", true));
		assertFalse(GlobalContext.zcontains("/app/cart"));
		assertFalse(GlobalContext.zcontains("/app/cart/owner"));
	}
}
