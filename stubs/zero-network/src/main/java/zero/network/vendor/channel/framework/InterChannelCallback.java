/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.channel.framework;

/** Told when an asynchronous exchange has ended, or failed. */
public interface InterChannelCallback {

	void complete();

	void error(Throwable error);
}
