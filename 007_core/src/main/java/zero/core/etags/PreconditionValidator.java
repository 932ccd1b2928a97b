/*
 * validate checks If-None-Match first and consults If-Modified-Since only when that header is
 * absent; header() reads each from the request zone as a string, or null.
 */
package zero.core.etags;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zero.core.context.GlobalContext;
import zero.core.context.GlobalContextURIs;

/**
 * Checks a GET's If-None-Match and If-Modified-Since against the entity's ETag and date: when the
 * client's copy is current, the status becomes 304 and false is returned.
 */
public final class PreconditionValidator {

	private PreconditionValidator() {
	}

	public static boolean validate(String etag, Date lastModified) {
		String noneMatch = header("If-None-Match");
		boolean current;
		if (noneMatch != null) {
			current = false;
			for (String tag : noneMatch.split(",")) {
				// A weak W/ prefix is dropped, so W/"abc" matches etag abc, whether quoted or
				// bare.
				tag = tag.trim().replaceFirst("^W/", "");
				current |= tag.equals("*") || tag.equals("\"" + etag + "\"") || tag.equals(etag);
			}
		} else {
			String modifiedSince = header("If-Modified-Since");
			current = false;
			if (modifiedSince != null) {
				try {
					Date since = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(modifiedSince);
					// Compared in whole seconds, as HTTP dates carry nothing smaller: modified at
					// 10:00:00.750 and since 10:00:00 counts as current.
					current = lastModified.getTime() / 1000 <= since.getTime() / 1000;
				} catch (ParseException e) {
					// An unreadable date means a full response.
					current = false;
				}
			}
		}
		if (current) {
			GlobalContext.zput(GlobalContextURIs.Request.STATUS, 304);
		}
		return !current;
	}

	private static String header(String name) {
		Object values = GlobalContext.zget("/request/headers/in/" + name);
		return values == null ? null : values.toString();
	}
}
