/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.http.channel.exception;

/** A request body that cannot be read. */
public class IllegalHttpBodyException extends Exception {

	private static final long serialVersionUID = 1L;

	public IllegalHttpBodyException(String message) {
		super(message);
	}
}
