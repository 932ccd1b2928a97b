package zero.core.security.userservice;

/**
 * The user store could not be asked.
 */
public class UserServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	public UserServiceException(Throwable cause) {
		super(cause);
	}
}
