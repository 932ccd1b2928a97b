/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.http.channel;

/** The status and headers of the response to an inbound request. */
public interface HttpResponseMessage {

	int getStatusCodeAsInt();

	/** The Content-Length header, or -1. */
	long getContentLength();

	String getHeaderAsString(String name);

	void appendHeader(String name, String value);
}
