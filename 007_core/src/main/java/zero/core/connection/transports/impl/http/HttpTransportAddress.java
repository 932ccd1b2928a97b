package zero.core.connection.transports.impl.http;

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;

import zero.core.cookie.Cookie;
import zero.network.vendor.http.channel.outbound.HttpAddress;

/**
 * The origin server of an http or https URL, reached directly or through a proxy.
 */
public class HttpTransportAddress implements HttpAddress {

	private final URL url;
	private final int connectTimeout;
	private final String proxyHost;
	private final int proxyPort;

	public HttpTransportAddress(String resource, int connectTimeout, String proxyHost, int proxyPort) throws MalformedURLException {
		this.url = new URL(resource);
		if (!url.getProtocol().equals("http") && !url.getProtocol().equals("https") || url.getHost().isEmpty()) {
			throw new MalformedURLException("Not an http or https URL: " + resource);
		}
		this.connectTimeout = connectTimeout;
		this.proxyHost = proxyHost;
		this.proxyPort = proxyPort;
	}

	@Override
	public InetSocketAddress getRemoteAddress() {
		return isForwardProxy() ? new InetSocketAddress(proxyHost, proxyPort) : new InetSocketAddress(url.getHost(), url.getPort() < 0 ? url.getDefaultPort() : url.getPort());
	}

	@Override
	public int getConnectTimeout() {
		return connectTimeout;
	}

	@Override
	public boolean isForwardProxy() {
		return proxyHost != null;
	}

	public boolean isSecure() {
		return url.getProtocol().equals("https");
	}

	/** The host, with the port when the URL names one. */
	public String getHostHeaderValue() {
		return url.getPort() < 0 ? url.getHost() : url.getHost() + ":" + url.getPort();
	}

	/** A cookie without a path gets the URL's directory as its path. */
	public Cookie validateResponseCookie(Cookie cookie) {
		if (cookie.getPath() == null) {
			String path = url.getPath();
			cookie.setPath(path.lastIndexOf('/') > 0 ? path.substring(0, path.lastIndexOf('/')) : "/");
		}
		return cookie;
	}
}
