/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.genericbnf.exception;

/** A request method that HTTP has no token for. */
public class UnsupportedMethodException extends Exception {

	private static final long serialVersionUID = 1L;

	public UnsupportedMethodException(String message) {
		super(message);
	}
}
