/* Stand-in for the outside zero.util helpers (not served); 007 uses only these members. */
package zero.util.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reads values out of HTTP headers. */
public final class HttpHeaderUtil {

	private HttpHeaderUtil() {
	}

	/** The charset parameter of a Content-Type, or UTF-8 when it names none. */
	public static String getCharacterEncoding(String contentType) {
		if (contentType != null) {
			for (String parameter : contentType.split(";")) {
				String[] pair = parameter.trim().split("=", 2);
				if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("charset")) {
					return pair[1].trim().replace("\"", "");
				}
			}
		}
		return "UTF-8";
	}

	/**
	 * The languages of an Accept-Language header, most wanted first: each a map of language,
	 * country (may be empty) and q.
	 */
	public static List<Map<String, String>> getLocales(String acceptLanguage) {
		List<Map<String, String>> locales = new ArrayList<Map<String, String>>();
		if (acceptLanguage == null) {
			return locales;
		}
		for (String range : acceptLanguage.split(",")) {
			String[] parts = range.trim().split(";");
			if (parts[0].length() == 0) {
				continue;
			}
			String[] tag = parts[0].trim().split("-", 2);
			Map<String, String> locale = new HashMap<String, String>();
			locale.put("language", tag[0]);
			locale.put("country", tag.length > 1 ? tag[1] : "");
			locale.put("q", "1");
			for (int i = 1; i < parts.length; i++) {
				if (parts[i].trim().startsWith("q=")) {
					locale.put("q", parts[i].trim().substring(2));
				}
			}
			locales.add(locale);
		}
		locales.sort((a, b) -> Double.compare(Double.parseDouble(b.get("q")), Double.parseDouble(a.get("q"))));
		return locales;
	}
}
