/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.internal.http.channel.impl;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsExchange;

import zero.core.cookie.Cookie;
import zero.network.vendor.genericbnf.exception.UnsupportedMethodException;
import zero.network.vendor.http.channel.HttpRequestMessage;
import zero.network.vendor.http.channel.inbound.HttpInboundServiceContext;

/** An inbound request read from a JDK HTTP server exchange, or an outbound one being built. */
public class HttpRequestMessageImpl implements HttpRequestMessage {

	private final Headers headers;
	private final String version;
	private final boolean secure;
	private final HttpInboundServiceContext serviceContext;
	private String method;
	private URI uri;

	public HttpRequestMessageImpl(HttpExchange exchange, HttpInboundServiceContext serviceContext) {
		this.headers = exchange.getRequestHeaders();
		this.method = exchange.getRequestMethod();
		this.uri = exchange.getRequestURI();
		this.version = exchange.getProtocol();
		this.secure = exchange instanceof HttpsExchange;
		this.serviceContext = serviceContext;
	}

	/** An outbound GET request without URL or headers yet. */
	public HttpRequestMessageImpl() {
		this.headers = new Headers();
		this.method = "GET";
		this.version = "HTTP/1.1";
		this.secure = false;
		this.serviceContext = null;
	}

	public void setMethod(String method) throws UnsupportedMethodException {
		if (!method.matches("[A-Z]+")) {
			throw new UnsupportedMethodException("Unsupported method: " + method);
		}
		this.method = method;
	}

	public void setRequestURL(String url) {
		this.uri = URI.create(url);
	}

	public void appendHeader(String name, String value) {
		headers.add(name, value);
	}

	/** The headers as sent. */
	public Headers getHeaders() {
		return headers;
	}

	public HttpInboundServiceContext getServiceContext() {
		return serviceContext;
	}

	public String getMethod() {
		return method;
	}

	public String getRequestURI() {
		return uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
	}

	public StringBuffer getRequestURL() {
		String host = containsHeader("Host") ? getHeaderAsString("Host")
				: serviceContext.getLocalAddr().getHostAddress() + ":" + serviceContext.getLocalPort();
		return new StringBuffer(getScheme()).append("://").append(host).append(getRequestURI());
	}

	public String getQueryString() {
		return uri.getRawQuery();
	}

	public String getVersion() {
		return version;
	}

	public String getScheme() {
		return uri.getScheme() != null ? uri.getScheme() : secure ? "https" : "http";
	}

	public String getVirtualHost() {
		String host = getHeaderAsString("Host");
		return host == null ? null : host.replaceFirst(":\\d+$", "");
	}

	public int getVirtualPort() {
		String host = getHeaderAsString("Host");
		return host != null && host.matches(".*:\\d+") ? Integer.parseInt(host.substring(host.lastIndexOf(':') + 1)) : -1;
	}

	public long getContentLength() {
		return containsHeader("Content-Length") ? Long.parseLong(getHeaderAsString("Content-Length")) : -1;
	}

	public boolean containsHeader(String name) {
		return headers.containsKey(name);
	}

	public String getHeaderAsString(String name) {
		return headers.getFirst(name);
	}

	public int getHeaderAsInteger(String name) {
		return Integer.parseInt(getHeaderAsString(name).trim());
	}

	public List<String> getHeaderStringValues(String name) {
		return values(headers, name);
	}

	/** The header's values, none when it is missing. */
	static List<String> values(Headers headers, String name) {
		List<String> values = headers.get(name);
		return values == null ? Collections.<String>emptyList() : values;
	}

	public Vector<byte[]> getHeaderByteArrayValues(String name) {
		Vector<byte[]> values = new Vector<byte[]>();
		for (String value : getHeaderStringValues(name)) {
			values.add(value.getBytes(StandardCharsets.ISO_8859_1));
		}
		return values;
	}

	public List<String> getAllHeaders() {
		return canonicalNames(headers);
	}

	/** The header names as usually written ("Content-Type", "If-None-Match"). */
	static List<String> canonicalNames(Headers headers) {
		List<String> names = new ArrayList<String>();
		for (String name : headers.keySet()) {
			StringBuilder canonical = new StringBuilder(name.length());
			for (int i = 0; i < name.length(); i++) {
				char c = name.charAt(i);
				canonical.append(i == 0 || name.charAt(i - 1) == '-' ? Character.toUpperCase(c) : Character.toLowerCase(c));
			}
			names.add(canonical.toString());
		}
		return names;
	}

	public List<Cookie> getAllCookies() {
		List<Cookie> cookies = new ArrayList<Cookie>();
		for (String header : getHeaderStringValues("Cookie")) {
			for (String pair : header.split(";")) {
				addCookie(cookies, pair);
			}
		}
		return cookies;
	}

	/** Adds the cookie of a "name=value" pair; anything else is left out. */
	static void addCookie(List<Cookie> cookies, String pair) {
		int equals = pair.indexOf('=');
		if (equals > 0) {
			cookies.add(new Cookie(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim()));
		}
	}

	public Cookie getCookie(String name) {
		for (Cookie cookie : getAllCookies()) {
			if (cookie.getName().equals(name)) {
				return cookie;
			}
		}
		return null;
	}
}
