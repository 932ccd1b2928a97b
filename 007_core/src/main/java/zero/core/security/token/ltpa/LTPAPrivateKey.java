package zero.core.security.token.ltpa;

import java.security.PrivateKey;

/**
 * The RSA key that signs tokens.
 */
public class LTPAPrivateKey {

	private final PrivateKey key;

	public LTPAPrivateKey(PrivateKey key) {
		this.key = key;
	}

	public PrivateKey getKey() {
		return key;
	}
}
