package zero.core.security.token.ltpa;

import java.security.PublicKey;

/**
 * The RSA key that checks the signature of tokens.
 */
public class LTPAPublicKey {

	private final PublicKey key;

	public LTPAPublicKey(PublicKey key) {
		this.key = key;
	}

	public PublicKey getKey() {
		return key;
	}
}
