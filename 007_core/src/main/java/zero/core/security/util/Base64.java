package zero.core.security.util;

/**
 * Base64 text of bytes, as in HTTP Basic credentials.
 */
public final class Base64 {

	private Base64() {
	}

	public static String encode(byte[] bytes) {
		return java.util.Base64.getEncoder().encodeToString(bytes);
	}
}
