package zero.core.security.token.ltpa;

import java.util.Map;

/**
 * Makes tokens that vouch for a user and checks them again.
 */
public interface TokenFactory {

	/**
	 * Takes the factory's settings: "expiration" (Long, how long a token lasts, in milliseconds),
	 * "ltpa_shared_key" (byte[], 16, 24 or 32 bytes for AES), "ltpa_private_key" (LTPAPrivateKey,
	 * which signs) and "ltpa_public_key" (LTPAPublicKey, which checks).
	 */
	void initialize(Map<String, Object> tokenFactoryMap);

	/** A token for the "unique_id" of the map. */
	Token createToken(Map<String, Object> tokenMap) throws TokenException;

	/** The token of the bytes, if they are one of this factory's and it has not expired. */
	Token validateTokenBytes(byte[] tokenData) throws TokenException;
}
