/*
 * Buffers a request body in memory and hands it to the sender as one buffer when the stream is
 * closed.
 */
package zero.core.connection.transports.impl.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import zero.network.vendor.buffermgmt.ZeroByteBuffer;
import zero.network.vendor.http.channel.HttpRequestMessage;
import zero.network.vendor.http.channel.outbound.HttpOutboundServiceContext;

/**
 * The body of an outbound request: kept until close, which sends the request with it.
 */
public class HttpTransportRequestOutputStream extends OutputStream {

	private final HttpTransportSender sender;
	/**
	 * Set to null once the stream is closed or discarded; any write after that throws.
	 */
	private ByteArrayOutputStream body = new ByteArrayOutputStream();

	public HttpTransportRequestOutputStream(HttpTransportSender sender, HttpOutboundServiceContext context,
			HttpRequestMessage request) {
		this.sender = sender;
	}

	@Override
	public void write(int b) throws IOException {
		// Routed through the array write so that the closed check applies here too.
		write(new byte[] { (byte) b }, 0, 1);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		if (body == null) {
			throw new IOException("The request body is closed");
		}
		body.write(b, off, len);
	}

	@Override
	public void close() throws IOException {
		if (body != null) {
			byte[] bytes = body.toByteArray();
			// Cleared before sending, so a second close sends nothing more.
			body = null;
			// The whole body goes out in a single asynchronous message.
			sender.sendRequestMessageAsynchronously(new ZeroByteBuffer(ByteBuffer.wrap(bytes)));
		}
	}

	/** Drops what is not sent. */
	public void discard() {
		body = null;
	}
}
