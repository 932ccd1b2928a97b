/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.genericbnf.exception;

/** A message that was already sent in full. */
public class MessageSentException extends Exception {

	private static final long serialVersionUID = 1L;

	public MessageSentException(String message) {
		super(message);
	}
}
