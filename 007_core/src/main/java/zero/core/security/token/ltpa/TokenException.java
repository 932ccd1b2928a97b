package zero.core.security.token.ltpa;

/**
 * A token that cannot be made, or that is refused: changed, not this factory's, or expired.
 */
public class TokenException extends Exception {

	private static final long serialVersionUID = 1L;

	public TokenException(String message) {
		super(message);
	}

	public TokenException(String message, Throwable cause) {
		super(message, cause);
	}
}
