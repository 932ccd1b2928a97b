/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.http.channel.outbound;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.Headers;

import zero.network.internal.http.channel.impl.HttpRequestMessageImpl;
import zero.network.internal.http.channel.impl.HttpResponseMessageImpl;
import zero.network.vendor.buffermgmt.ZeroByteBuffer;
import zero.network.vendor.channel.framework.InterChannelCallback;
import zero.network.vendor.genericbnf.exception.MessageSentException;
import zero.network.vendor.http.channel.HttpRequestMessage;
import zero.network.vendor.http.channel.HttpResponseMessage;

/**
 * One HTTP/1.1 exchange on a connected socket: the request is written with its body and
 * "Connection: close", then the status line and headers are read; the body (Content-Length,
 * chunked, or up to the end of the stream) is read on demand.
 */
public class HttpOutboundServiceContext {

	private final Socket socket;
	private final HttpAddress address;
	private final HttpRequestMessageImpl request = new HttpRequestMessageImpl();
	private HttpResponseMessageImpl response;
	private InputStream in;
	private boolean sent;
	private boolean bodyRead;

	public HttpOutboundServiceContext(Socket socket, HttpAddress address) {
		this.socket = socket;
		this.address = address;
	}

	public void setReadTimeout(int millis) throws IOException {
		socket.setSoTimeout(millis);
	}

	/** Plain sockets block on writes without a timeout, so this one is not applied. */
	public void setWriteTimeout(int millis) {
	}

	public HttpRequestMessage getRequest() {
		return request;
	}

	public HttpResponseMessage getResponse() {
		return response;
	}

	/** Sends the request with the buffers as its body, then reads the response head on another thread. */
	public synchronized void finishRequestMessage(ZeroByteBuffer[] buffers, final InterChannelCallback callback, boolean forceQueue)
			throws MessageSentException {
		if (sent) {
			throw new MessageSentException("The request is already sent");
		}
		sent = true;
		final ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (ZeroByteBuffer buffer : buffers == null ? new ZeroByteBuffer[0] : buffers) {
			ByteBuffer bytes = buffer.getWrappedByteBuffer();
			body.write(bytes.array(), bytes.arrayOffset() + bytes.position(), bytes.remaining());
		}
		new Thread(() -> {
			try {
				writeRequest(body.toByteArray());
				readResponseHead();
				callback.complete();
			} catch (Throwable t) {
				callback.error(t);
			}
		}, "HttpOutboundServiceContext").start();
	}

	private void writeRequest(byte[] body) throws IOException {
		Headers headers = request.getHeaders();
		if (body.length > 0 || !request.getMethod().matches("GET|HEAD|DELETE|OPTIONS")) {
			headers.set("Content-Length", String.valueOf(body.length));
		}
		if (!headers.containsKey("Connection")) {
			headers.set("Connection", "close");
		}
		String target = request.getRequestURI() + (request.getQueryString() == null ? "" : "?" + request.getQueryString());
		StringBuilder head = new StringBuilder(request.getMethod()).append(' ')
				.append(address.isForwardProxy() ? request.getScheme() + "://" + request.getHeaderAsString("Host") + target : target)
				.append(" HTTP/1.1\r\n");
		for (Map.Entry<String, List<String>> header : headers.entrySet()) {
			for (String value : header.getValue()) {
				head.append(header.getKey()).append(": ").append(value).append("\r\n");
			}
		}
		OutputStream out = socket.getOutputStream();
		out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
		out.write(body);
		out.flush();
	}

	private void readResponseHead() throws IOException {
		in = new BufferedInputStream(socket.getInputStream());
		String[] statusLine = readLine(in).split(" ", 3);
		if (statusLine.length < 2 || !statusLine[0].startsWith("HTTP/")) {
			throw new IOException("Not an HTTP response: " + String.join(" ", statusLine));
		}
		HttpResponseMessageImpl message = new HttpResponseMessageImpl(new Headers());
		for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
			int colon = line.indexOf(':');
			message.appendHeader(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
		}
		message.setStatus(Integer.parseInt(statusLine[1]), !"HEAD".equals(request.getMethod()));
		response = message;
	}

	private static String readLine(InputStream in) throws IOException {
		StringBuilder line = new StringBuilder();
		for (int c = in.read(); c != '\n'; c = in.read()) {
			if (c == -1) {
				throw new IOException("The connection closed before the response head ended");
			}
			if (c != '\r') {
				line.append((char) c);
			}
		}
		return line.toString();
	}

	/** The whole response body once, then null. */
	public ZeroByteBuffer getResponseBodyBuffer() throws IOException {
		if (bodyRead || response == null) {
			return null;
		}
		bodyRead = true;
		byte[] body;
		if ("chunked".equalsIgnoreCase(response.getHeaderAsString("Transfer-Encoding"))) {
			ByteArrayOutputStream chunks = new ByteArrayOutputStream();
			int size;
			while ((size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0) {
				chunks.write(in.readNBytes(size));
				readLine(in);
			}
			body = chunks.toByteArray();
		} else if (response.containsHeader("Content-Length")) {
			body = in.readNBytes(Integer.parseInt(response.getHeaderAsString("Content-Length").trim()));
		} else {
			body = in.readAllBytes();
		}
		return new ZeroByteBuffer(ByteBuffer.wrap(body));
	}
}
