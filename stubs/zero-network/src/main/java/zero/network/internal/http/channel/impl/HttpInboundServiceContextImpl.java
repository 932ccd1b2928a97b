/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.internal.http.channel.impl;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.util.zip.GZIPOutputStream;

import com.sun.net.httpserver.HttpExchange;

import zero.network.internal.buffermgmt.impl.FCZeroByteBufferImpl;
import zero.network.vendor.buffermgmt.ZeroByteBuffer;
import zero.network.vendor.http.channel.HttpRequestMessage;
import zero.network.vendor.http.channel.HttpResponseMessage;
import zero.network.vendor.http.channel.inbound.HttpInboundServiceContext;

/**
 * A request and its response over a JDK HTTP server exchange. A response with "Content-Encoding:
 * gzip" is compressed here; HEAD requests and 204/304 responses carry no body.
 */
public class HttpInboundServiceContextImpl implements HttpInboundServiceContext {

	private final HttpExchange exchange;
	private final HttpRequestMessageImpl request;
	private byte[] body;
	private final HttpResponseMessageImpl response;
	private OutputStream out;

	public HttpInboundServiceContextImpl(HttpExchange exchange, String serverName) {
		this.exchange = exchange;
		this.request = new HttpRequestMessageImpl(exchange, this);
		this.response = new HttpResponseMessageImpl(exchange.getResponseHeaders());
		if (serverName != null) {
			exchange.getResponseHeaders().set("Server", serverName);
		}
	}

	public HttpRequestMessage getRequest() {
		return request;
	}

	public HttpResponseMessage getResponse() {
		return response;
	}

	public InetAddress getLocalAddr() {
		return exchange.getLocalAddress().getAddress();
	}

	public int getLocalPort() {
		return exchange.getLocalAddress().getPort();
	}

	public InetAddress getRemoteAddr() {
		return exchange.getRemoteAddress().getAddress();
	}

	public int getRemotePort() {
		return exchange.getRemoteAddress().getPort();
	}

	public synchronized ZeroByteBuffer getRawRequestBodyBuffer() throws IOException {
		if (body == null) {
			body = exchange.getRequestBody().readAllBytes();
		}
		return new ZeroByteBuffer(ByteBuffer.wrap(body));
	}

	public boolean isResponseSent() {
		return response.status != -1;
	}

	public void sendResponseHeaders(int status, long length) throws IOException {
		String declared = exchange.getResponseHeaders().getFirst("Content-Length");
		exchange.getResponseHeaders().remove("Content-Length");
		boolean gzip = "gzip".equals(exchange.getResponseHeaders().getFirst("Content-Encoding"));
		if (declared != null && length == 0 && !gzip) {
			length = Long.parseLong(declared);
		}
		if (gzip && length > 0) {
			length = 0;
		}
		if ("HEAD".equals(request.getMethod()) || status == 204 || status == 304 || length == 0 && declared != null && !gzip) {
			length = -1;
		}
		response.status = status;
		response.contentLength = declared != null ? Long.parseLong(declared) : length > 0 ? length : -1;
		exchange.sendResponseHeaders(status, length);
		out = length == -1 ? OutputStream.nullOutputStream() : exchange.getResponseBody();
		if (gzip && length != -1) {
			out = new GZIPOutputStream(out);
		}
	}

	public void sendResponseBody(ZeroByteBuffer[] buffers) throws IOException {
		for (ZeroByteBuffer buffer : buffers) {
			if (buffer instanceof FCZeroByteBufferImpl) {
				FileChannel channel = ((FCZeroByteBufferImpl) buffer).getFileChannel();
				channel.transferTo(0, channel.size(), Channels.newChannel(out));
			} else {
				ByteBuffer bytes = buffer.getWrappedByteBuffer();
				byte[] chunk = new byte[bytes.remaining()];
				bytes.get(chunk);
				out.write(chunk);
			}
		}
	}

	public void finishResponseMessage() throws IOException {
		if (out != null) {
			out.close();
		}
		exchange.close();
	}
}
