/* Stand-in for the outside zero.util helpers (not served); 007 uses only these members. */
package zero.util;

import java.nio.charset.StandardCharsets;

/** UTF-8 conversions. */
public final class UTF8Constants {

	private UTF8Constants() {
	}

	public static byte[] getUTF8Bytes(String text) {
		return text.getBytes(StandardCharsets.UTF_8);
	}
}
