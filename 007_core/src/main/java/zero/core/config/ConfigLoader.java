package zero.core.config;

import groovy.json.JsonException;
import groovy.json.JsonSlurper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import zero.core.context.GlobalContext;

/**
 * Fills the /config zone from the app's config/zero.config: one "path = value" line a setting,
 * e.g. "http/port = 8080" for /config/http/port. A value is JSON (whole numbers are kept as Long,
 * true/false as Boolean, [..] as a list, {..} as a map) or else the plain text; a line starting
 * with # is a comment. /config/root is the app folder unless the file sets it. The defaults
 * (defaults.config beside this class) are set first.
 */
public final class ConfigLoader {

	public static final String CONFIG_FILE = "config/zero.config";

	private ConfigLoader() {
	}

	public static void load(File appRoot) throws IOException {
		GlobalContext.zput("/config/root", appRoot.getAbsolutePath());
		try (InputStream defaults = ConfigLoader.class.getResourceAsStream("defaults.config")) {
			set(Arrays.asList(new String(defaults.readAllBytes(), StandardCharsets.UTF_8).split("\n")));
		}
		File file = new File(appRoot, CONFIG_FILE);
		if (file.isFile()) {
			set(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
		}
	}

	private static void set(List<String> lines) {
		for (String line : lines) {
			line = line.trim();
			int equals = line.indexOf('=');
			if (line.length() == 0 || line.startsWith("#") || equals < 0) {
				continue;
			}
			String path = line.substring(0, equals).trim();
			GlobalContext.zput("/config/" + (path.startsWith("/") ? path.substring(1) : path), parse(line.substring(equals + 1).trim()));
		}
	}

	static Object parse(String text) {
		try {
			Object value = new JsonSlurper().parseText(text);
			return value instanceof Integer ? Long.valueOf(((Integer) value).longValue()) : value;
		} catch (JsonException e) {
			return text;
		} catch (IllegalArgumentException e) {
			return text;
		}
	}
}
