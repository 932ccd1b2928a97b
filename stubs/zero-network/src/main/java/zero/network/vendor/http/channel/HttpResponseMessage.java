/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.http.channel;

import java.util.List;

import zero.core.cookie.Cookie;
import zero.network.vendor.http.channel.values.StatusCodes;

/** The status and headers of the response to an inbound request, or of an outbound request. */
public interface HttpResponseMessage {

	int getStatusCodeAsInt();

	StatusCodes getStatusCode();

	/** The Content-Length header, or -1. */
	long getContentLength();

	/** True when a body follows the headers. */
	boolean isBodyExpected();

	boolean containsHeader(String name);

	String getHeaderAsString(String name);

	List<String> getHeaderStringValues(String name);

	List<String> getAllHeaders();

	List<Cookie> getAllCookies();

	void appendHeader(String name, String value);
}
