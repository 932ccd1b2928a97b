/*
 * Tests that LTPAToken2Factory, given a shared key, a fresh RSA key pair and an expiration,
 * creates tokens that validate back to the same user and expiry. It also tests that the factory
 * refuses tokens that were altered, made with another key pair, or already expired.
 */
package zero.core.security.token.ltpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Map;

import org.junit.Test;

public class LTPAToken2FactoryTest {

	/**
	 * Every factory here gets the same shared key, so the 'other keys' case differs only in its
	 * RSA pair.
	 */
	private static final byte[] SHARED_KEY = "0123456789abcdef".getBytes();

	private static TokenFactory factory(long expiration) throws Exception {
		KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		TokenFactory factory = new LTPAToken2Factory();
		// The test expects the expiration to count in milliseconds from creation: 60000 gives an
		// expiry at least a minute after 'before'.
		factory.initialize(Map.of("expiration", expiration, "ltpa_shared_key", SHARED_KEY,
				"ltpa_private_key", new LTPAPrivateKey(keys.getPrivate()), "ltpa_public_key", new LTPAPublicKey(keys.getPublic())));
		return factory;
	}

	private static void assertRefused(TokenFactory factory, byte[] bytes, String message) {
		try {
			factory.validateTokenBytes(bytes);
			fail(message);
		} catch (TokenException expected) {
		}
	}

	@Test
	public void aTokenForAUserIsValidatedAgainUntilItExpires() throws Exception {
		TokenFactory factory = factory(60000);
		long before = System.currentTimeMillis();
		Token token = factory.createToken(Map.of("unique_id", "user:ldap/ann"));
		Token again = factory.validateTokenBytes(token.getBytes());
		assertEquals("user:ldap/ann", again.getUniqueId());
		assertEquals(token.getExpiration(), again.getExpiration());
		assertTrue(again.getExpiration() >= before + 60000);
	}

	@Test
	public void aChangedForeignOrExpiredTokenIsRefused() throws Exception {
		TokenFactory factory = factory(60000);
		byte[] bytes = factory.createToken(Map.of("unique_id", "user:ldap/ann")).getBytes();
		// Flipping the lowest bit of the last byte must make validation fail.
		bytes[bytes.length - 1] ^= 1;
		assertRefused(factory, bytes, "a changed token");
		assertRefused(factory, factory(60000).createToken(Map.of("unique_id", "user:ldap/ann")).getBytes(), "signed by other keys");
		// An expiration of -1 makes the token already expired when it is created.
		TokenFactory expiring = factory(-1);
		assertRefused(expiring, expiring.createToken(Map.of("unique_id", "user:ldap/ann")).getBytes(), "an expired token");
	}
}
