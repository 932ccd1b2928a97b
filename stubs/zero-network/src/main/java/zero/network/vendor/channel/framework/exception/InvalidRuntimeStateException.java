/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.channel.framework.exception;

/** A chain asked to do what its state does not allow, such as stopping when stopped. */
public class InvalidRuntimeStateException extends ChannelException {

	private static final long serialVersionUID = 1L;

	public InvalidRuntimeStateException(String message) {
		super(message);
	}
}
