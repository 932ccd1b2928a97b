package zero.core.security.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Keeps passwords in settings unreadable at a glance: an encoded value is "{xor}" and the Base64
 * of its bytes XORed with '_'. Other values are taken as they are.
 */
public final class XOREncoder {

	private static final String PREFIX = "{xor}";

	private XOREncoder() {
	}

	private static byte[] xor(byte[] bytes) {
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] ^= '_';
		}
		return bytes;
	}

	public static String decode(String text) {
		if (text == null || !text.startsWith(PREFIX)) {
			return text;
		}
		return new String(xor(Base64.getDecoder().decode(text.substring(PREFIX.length()))), StandardCharsets.UTF_8);
	}
}
