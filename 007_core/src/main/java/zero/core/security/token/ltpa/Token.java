package zero.core.security.token.ltpa;

/**
 * A token that vouches for a user until it expires.
 */
public interface Token {

	/** The encrypted form, to send and to validate again. */
	byte[] getBytes();

	String getUniqueId();

	/** When it expires, in milliseconds since 1970. */
	long getExpiration();
}
