package zero.core.context.zones.support;

import java.security.SecureRandom;
import java.util.Base64;

/**
 * Makes session ids: 128 random bits as URL-safe Base64, without '.', which separates a route.
 */
public class SessionIdCreator {

	private final SecureRandom random = new SecureRandom();

	public String getSessionID() {
		byte[] bytes = new byte[16];
		random.nextBytes(bytes);
		return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
	}
}
