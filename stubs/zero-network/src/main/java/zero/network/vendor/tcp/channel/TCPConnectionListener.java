/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.tcp.channel;

/** Told when a request starts and ends being served. */
public interface TCPConnectionListener {

	void increaseActiveConnections();

	void decreaseActiveConnections();
}
