/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.http.channel.inbound;

/** Serves the requests a chain receives, on the chain's worker threads. */
public interface HttpInboundApplication {

	void ready(HttpInboundServiceContext isc);
}
