/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.http.channel.outbound;

import java.net.InetSocketAddress;

/** Where an outbound HTTP connection goes. */
public interface HttpAddress {

	/** The origin server, or the proxy. */
	InetSocketAddress getRemoteAddress();

	int getConnectTimeout();

	/** True when the connection goes to a proxy, which is sent the full URL. */
	boolean isForwardProxy();
}
