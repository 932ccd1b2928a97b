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

	/** The cookie of each Set-Cookie header, with its Path and Max-Age attributes. */
	public List<Cookie> getAllCookies() {
		List<Cookie> cookies = new ArrayList<Cookie>();
		for (String header : getHeaderStringValues("Set-Cookie")) {
			String[] parts = header.split(";");
			int added = cookies.size();
			HttpRequestMessageImpl.addCookie(cookies, parts[0]);
			for (int i = 1; i < parts.length && cookies.size() > added; i++) {
				String[] attribute = parts[i].split("=", 2);
				if (attribute.length == 2 && attribute[0].trim().equalsIgnoreCase("Path")) {
					cookies.get(added).setPath(attribute[1].trim());
				} else if (attribute.length == 2 && attribute[0].trim().equalsIgnoreCase("Max-Age")) {
					cookies.get(added).setMaxAge(Integer.parseInt(attribute[1].trim()));
				}
			}
		}
		return cookies;
	}
}
