/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.internal.http.channel.impl;

import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.Headers;

import zero.core.cookie.Cookie;
import zero.network.vendor.http.channel.HttpResponseMessage;
import zero.network.vendor.http.channel.values.StatusCodes;

/** The status and headers of a response: sent to an inbound request, or read from an outbound one. */
public class HttpResponseMessageImpl implements HttpResponseMessage {

	private final Headers headers;
	int status = -1;
	long contentLength = -1;
	boolean bodyExpected;

	public HttpResponseMessageImpl(Headers headers) {
		this.headers = headers;
	}

	/** Sets the status of a response read; a body follows unless the status or a HEAD request rules it out. */
	public void setStatus(int status, boolean bodyAllowed) {
		this.status = status;
		this.bodyExpected = bodyAllowed && getStatusCode().isBodyAllowed() && !containsHeader("Content-Length");
		this.contentLength = containsHeader("Content-Length") ? Long.parseLong(getHeaderAsString("Content-Length").trim()) : -1;
	}

	public int getStatusCodeAsInt() {
		return status;
	}

	public StatusCodes getStatusCode() {
		return new StatusCodes(status);
	}

	public long getContentLength() {
		return contentLength;
	}

	public boolean isBodyExpected() {
		return bodyExpected;
	}

	public boolean containsHeader(String name) {
		return headers.containsKey(name);
	}

	public String getHeaderAsString(String name) {
		return headers.getFirst(name);
	}

	public List<String> getHeaderStringValues(String name) {
		return HttpRequestMessageImpl.values(headers, name);
	}

	public List<String> getAllHeaders() {
		return HttpRequestMessageImpl.canonicalNames(headers);
	}

	public void appendHeader(String name, String value) {
		headers.add(name, value);
	}

	/** The name and value of each Set-Cookie header. */
	public List<Cookie> getAllCookies() {
		List<Cookie> cookies = new ArrayList<Cookie>();
		for (String header : getHeaderStringValues("Set-Cookie")) {
			HttpRequestMessageImpl.addCookie(cookies, header.split(";")[0]);
		}
		return cookies;
	}
}
