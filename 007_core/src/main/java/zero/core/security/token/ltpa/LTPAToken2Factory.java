/*
 * Creates and reads LTPA version 2 tokens using key material and an expiration limit taken from a
 * configuration map. initialize stores the shared key, private key, public key and expiration
 * limit in fields. createToken and validateTokenBytes pass those fields to LTPAToken2
 * constructors. So initialize must run before either of them, or they hand null keys and limits to
 * the token.
 */
package zero.core.security.token.ltpa;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import zero.core.logging.LogHelper;
import zero.core.security.util.Base64;

/**
 * LtpaToken2Factory is factory class which implements TokenFactory interface.
 */
class LTPAToken2Factory implements TokenFactory {

	/** A string representing a canonical name of the class. */
	private static final String CLASS_NAME = LTPAToken2Factory.class
			.getCanonicalName();
	/** A logger instance. */
	private static final Logger logger = Logger.getLogger(CLASS_NAME,
			"zero.core.security.resource.messages");

	// Initialization variables
	/** LtpaToken2 shared encryption/decryption key. */
	private byte[] _sharedKey = null;
	/** Public key. */
	private LTPAPublicKey _publicKey = null;
	/** Private key. */
	private LTPAPrivateKey _privateKey = null;
	/** Expiration limit of the created tokens. */
	private Long _expirationLimit;

	/**
	 * LtpaToken2Factory instantiates a new LtpaToken2 factory.
	 */
	protected LTPAToken2Factory() {
	}

	/**
	 * @see zero.core.security.token.ltpa.TokenFactory#initialize(java.util.Map)
	 */
	@SuppressWarnings("boxing")
	@Override
	public final void initialize(final Map<String, Object> tokenFactoryMap) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, "initialize",
					new Object[] { tokenFactoryMap });
		}
		// Each value is cast directly. A value of the wrong type throws ClassCastException here,
		// and a missing key leaves its field null. A missing "expiration" therefore only fails
		// later, when createToken unboxes the limit.
		_expirationLimit = (Long) tokenFactoryMap.get("expiration");
		_sharedKey = (byte[]) tokenFactoryMap.get("ltpa_shared_key");
		_privateKey = (LTPAPrivateKey) tokenFactoryMap.get("ltpa_private_key");
		_publicKey = (LTPAPublicKey) tokenFactoryMap.get("ltpa_public_key");
		if (logger.isLoggable(Level.FINER)) {
			// key material is deliberately kept out of the log
			LogHelper
					.log(logger,
							Level.FINER,
							CLASS_NAME,
							"initialize",
							"Initialized with expirationLimit=\"{0}\"",
							new Object[] { _expirationLimit });
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, "initialize");
		}
	}

	/**
	 * @throws TokenException
	 * @see zero.core.security.token.ltpa.TokenFactory#validateTokenBytes(byte[])
	 */
	@Override
	public final Token validateTokenBytes(final byte[] tokenData)
			throws TokenException {
		if (logger.isLoggable(Level.FINER)) {
			// A null token is logged as an empty string, so Base64.encode is only called with real
			// bytes.
			String byteStr = (tokenData == null) ? "" : Base64.encode(tokenData);
			logger.entering(CLASS_NAME, "validateTokenBytes",
					new Object[] { byteStr });
		}
		// The factory does no checking of its own here. The LTPAToken2 constructor handles the
		// bytes with the stored keys, and any TokenException it throws passes straight to the
		// caller.
		Token token = new LTPAToken2(tokenData, _sharedKey, _privateKey,
				_publicKey);
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, "validateTokenBytes", token);
		}
		return token;
	}

	/**
	 * @throws TokenException
	 * @see zero.core.security.token.ltpa.TokenFactory#createToken(java.util.Map)
	 */
	@Override
	public final Token createToken(final Map<String, Object> tokenMap)
			throws TokenException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, "createToken",
					new Object[] { tokenMap });
		}
		// The "unique_id" value is cast to String, so a non-string value throws ClassCastException
		// before the empty check.
		String userUniqueId = (String) tokenMap.get("unique_id");
		if (logger.isLoggable(Level.FINER)) {
			LogHelper.log(logger, Level.FINER, CLASS_NAME, "onLtpa2Validate",
					"EXTRACTED_USERNAME", new Object[] { userUniqueId });
		}
		// A missing or empty id is logged as SEVERE and ends in an unchecked RuntimeException, not
		// a TokenException. Callers that catch only TokenException will not handle it.
		if (userUniqueId == null || userUniqueId.length() == 0) {
			LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "createToken",
					"NO_UNIQUE_TOKEN_ID");
			throw new RuntimeException();
		}
		// The stored Long is unboxed here, so an uninitialized or missing expiration limit throws
		// NullPointerException.
		Token token = new LTPAToken2(userUniqueId,
				_expirationLimit.longValue(), _sharedKey, _privateKey,
				_publicKey);
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, "createToken", token);
		}
		return token;
	}
}
