/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.channel.framework.exception;

/** A failure of the channel framework. */
public class ChannelException extends Exception {

	private static final long serialVersionUID = 1L;

	public ChannelException(String message) {
		super(message);
	}
}
