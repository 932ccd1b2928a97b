/*
 * Tests the three ways GroovySupport runs app code against a temporary app whose config sets
 * greeting. It calls a named method of a script or falls back to the script body, renders a
 * template found under app/views, and reads and writes the config, request and app zones as
 * properties from Groovy.
 */
package zero.core.groovysupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import zero.core.config.ConfigLoader;
import zero.core.context.GlobalContext;

public class GroovySupportTest {

	private static File app;

	@BeforeClass
	public static void makeApp() throws IOException {
		app = Files.createTempDirectory("app").toFile();
		write("config/zero.config", "greeting = Hello\n");
		ConfigLoader.load(app);
	}

	private static File write(String path, String text) throws IOException {
		File file = new File(app, path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	@Test
	public void runsTheNamedMethodElseTheScript() throws Exception {
		File script = write("app/scripts/page.groovy",
				"def onGET() { request.said = config.greeting[[]] + ' from onGET' }\nrequest.said = 'from the body'\n");
		// onGET exists and the result is its value, so the body's assignment did not run after it.
		GroovySupport.invokeMethodThenScript(script, "onGET", null, null);
		assertEquals("Hello from onGET", GlobalContext.zget("/request/said"));

		// The script has no onPOST, so the body runs instead and the argument goes unused.
		GroovySupport.invokeMethodThenScript(script, "onPOST", null, new Object[] { "an argument" });
		assertEquals("from the body", GlobalContext.zget("/request/said"));

		try {
			// invokeMethod has no fallback to the body: a missing method is a
			// NoSuchMethodException.
			GroovySupport.invokeMethod(script, "onPOST", null, null);
			fail("no onPOST in the script");
		} catch (NoSuchMethodException expected) {
		}
		try {
			// The group list names onGET, but the one-argument call does not match the script's
			// parameterless onGET.
			GroovySupport.invokeMethod(script, "onGET", Collections.singletonList("onGET"), new Object[] { 1 });
			fail("the group's method onGET takes no argument");
		} catch (NoSuchMethodException expected) {
		}
	}

	@Test
	public void rendersATemplateFromTheViews() throws Exception {
		write("app/views/list.gt", "<h1>${title}</h1><% items.each { %><li>$it</li><% } %><p><%= config.greeting[[]] %> \"$5\"</p>");
		StringWriter out = new StringWriter();
		// The path is resolved under app/views, not against the file system root. In the template,
		// ${} and $it substitute values, <% %> runs code, <%= %> prints, and the escaped "$5"
		// comes out literally.
		GroovySupport.invokeTemplate(new File("/list.gt"), Map.of("title", "T", "items", List.of("a", "b"))).writeTo(out);
		assertEquals("<h1>T</h1><li>a</li><li>b</li><p>Hello \"$5\"</p>", out.toString());
	}

	@Test
	public void readsAndWritesTheContextFromGroovy() throws Exception {
		File script = write("app/scripts/count.groovy",
				"app.visits = (app.visits[[]] ?: 0) + 1\napp.names = ['a', 'b']\napp.names[2] = 'c'\nrequest.second = app.names[1]\n");
		GroovySupport.invokeScript(script);
		// Two runs: visits goes from nothing to 1, then to 2, because app values persist between
		// invocations. Assigning index 2 extends names to a, b, c.
		GroovySupport.invokeScript(script);
		assertEquals(2, (int) GlobalContext.<Integer>zget("/app/visits"));
		assertEquals(Arrays.asList("a", "b", "c"), GlobalContext.zget("/app/names"));
		assertEquals("b", GlobalContext.zget("/request/second"));
	}
}
