/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.channel.framework.exception;

/** A failure of the channel framework. */
public class ChainException extends Exception {

	private static final long serialVersionUID = 1L;

	public ChainException(String message) {
		super(message);
	}
}
