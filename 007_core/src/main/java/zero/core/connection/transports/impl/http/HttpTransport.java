/*
 * Sends a connection's request over HTTP in connect and reads the answer into /connection/response
 * in respond, with the HttpTransportSender kept between the two calls. Connection.send calls
 * connect, respond and then discard, in that order. A failure in either step is stored as the
 * response body instead of being thrown, so respond skips its work once connect has failed.
 */
package zero.core.connection.transports.impl.http;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import zero.core.connection.Connection;
import zero.core.connection.transports.Transport;
import zero.core.context.GlobalContext;
import zero.core.cookie.Cookie;
import zero.util.http.HttpHeaderUtil;

/**
 * Transport that sends the request to the http or https URL of its target through an
 * HttpTransportSender: the operation as method, /connection/request/headers (name to value or
 * values), cookies and body (text as UTF-8, or bytes). The response's status, headers, cookies and
 * body (text in the charset of its Content-Type, else /connection/response/defaultCharset, else
 * UTF-8) go under /connection/response; a failure becomes the response body.
 */
public class HttpTransport implements Transport {

	/**
	 * Null until connect builds it, and still null when the sender's constructor throws; respond
	 * and discard both check for that.
	 */
	private HttpTransportSender sender;

	@Override
	@SuppressWarnings("unchecked")
	public void connect() {
		try {
			sender = new HttpTransportSender((String) GlobalContext.zget("/connection/request/target"));
			sender.setRequestMethod((Connection.Operation) GlobalContext.zget("/connection/request/operation"));
			Map<String, Object> headers = GlobalContext.zget("/connection/request/headers", new LinkedHashMap<String, Object>());
			for (Map.Entry<String, Object> header : headers.entrySet()) {
				// A List value adds one header per element, so "Accept" to ["a", "b"] sends two
				// Accept headers; any other value is sent once, as its String.valueOf.
				for (Object value : header.getValue() instanceof List ? (List<Object>) header.getValue() : List.of(header.getValue())) {
					sender.addRequestHeader(header.getKey(), String.valueOf(value));
				}
			}
			sender.addRequestCookies(GlobalContext.zget("/connection/request/cookies", List.<Cookie>of()));
			Object body = GlobalContext.zget("/connection/request/body", null);
			if (body == null) {
				sender.sendRequestWithEmptyBody();
			} else {
				sender.prepareForBody();
				try (OutputStream out = sender.getRequestOutputStream()) {
					// A byte[] body is sent as it is; any other body is sent as the UTF-8 bytes of
					// its toString.
					out.write(body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8));
				}
			}
		} catch (Exception e) {
			// The exception becomes the response body, which Connection.send throws after the
			// handlers' onResponse.
			GlobalContext.zput("/connection/response/body", e);
		}
	}

	@Override
	public void respond() {
		// A response body that is already present means connect failed, so the stored exception is
		// kept.
		if (sender == null || GlobalContext.zcontains("/connection/response/body")) {
			return;
		}
		try {
			GlobalContext.zput("/connection/response/status", sender.getResponseCode());
			Map<String, List<String>> headers = new LinkedHashMap<String, List<String>>();
			for (String name : sender.getResponseHeaderNames()) {
				headers.put(name, sender.getResponseHeaderValues(name));
			}
			GlobalContext.zput("/connection/response/headers", headers);
			GlobalContext.zput("/connection/response/cookies", sender.getResponseCookies());
			InputStream in = sender.getResponseInputStream();
			byte[] body = in == null ? new byte[0] : in.readAllBytes();
			List<String> contentType = sender.getResponseHeaderValues("Content-Type");
			// Only the first Content-Type value is read: "text/html; charset=ISO-8859-1" takes its
			// charset from HttpHeaderUtil, while "application/json" falls back to
			// /connection/response/defaultCharset, then UTF-8.
			String charset = !contentType.isEmpty() && contentType.get(0).toLowerCase().contains("charset=")
					? HttpHeaderUtil.getCharacterEncoding(contentType.get(0))
					: GlobalContext.zget("/connection/response/defaultCharset", StandardCharsets.UTF_8.name());
			GlobalContext.zput("/connection/response/body", new String(body, Charset.forName(charset)));
		} catch (Exception e) {
			GlobalContext.zput("/connection/response/body", e);
		}
	}

	@Override
	public void discard() {
		// Guarded because connect may fail before a sender exists.
		if (sender != null) {
			sender.discard();
		}
	}
}
