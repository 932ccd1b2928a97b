/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.http.channel;

import java.util.List;
import java.util.Vector;

import zero.core.cookie.Cookie;
import zero.network.vendor.genericbnf.exception.UnsupportedMethodException;

/** The request line, headers and cookies of an inbound request, or of an outbound one being built. */
public interface HttpRequestMessage {

	String getMethod();

	void setMethod(String method) throws UnsupportedMethodException;

	/** The full URL of an outbound request. */
	void setRequestURL(String url);

	void appendHeader(String name, String value);

	String getRequestURI();

	/** Scheme, host and path, without the query. */
	StringBuffer getRequestURL();

	String getQueryString();

	String getVersion();

	String getScheme();

	/** The host of the Host header, or null. */
	String getVirtualHost();

	/** The port of the Host header, or -1. */
	int getVirtualPort();

	long getContentLength();

	boolean containsHeader(String name);

	String getHeaderAsString(String name);

	int getHeaderAsInteger(String name);

	List<String> getHeaderStringValues(String name);

	Vector<byte[]> getHeaderByteArrayValues(String name);

	List<String> getAllHeaders();

	List<Cookie> getAllCookies();

	Cookie getCookie(String name);
}
