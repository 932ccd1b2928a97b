package zero.core.cfadapter.exception;

/**
 * The HTTPS settings lack a value; the message is its message key.
 */
public class ZeroSSLConfigException extends Exception {

	private static final long serialVersionUID = 1L;

	public ZeroSSLConfigException(String message) {
		super(message);
	}
}
