package zero.core.cookie;

/**
 * Writes cookies as headers.
 */
public final class CookieUtils {

	private CookieUtils() {
	}

	/** The value of a Set-Cookie header. */
	public static String toString(Cookie cookie) {
		return toString(cookie, false);
	}

	/** With forRequest, the "name=value; " part of a request's Cookie header; else a Set-Cookie value. */
	public static String toString(Cookie cookie, boolean forRequest) {
		StringBuilder header = new StringBuilder(cookie.getName()).append('=').append(cookie.getValue());
		if (forRequest) {
			return header.append("; ").toString();
		}
		if (cookie.getPath() != null) {
			header.append("; Path=").append(cookie.getPath());
		}
		if (cookie.getMaxAge() >= 0) {
			header.append("; Max-Age=").append(cookie.getMaxAge());
		}
		return header.toString();
	}
}
