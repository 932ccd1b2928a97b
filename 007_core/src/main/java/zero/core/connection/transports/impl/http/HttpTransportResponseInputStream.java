/*
 * Reads a response body buffer by buffer from the outbound context, fetching the next buffer only
 * when the current one is used up.
 */
package zero.core.connection.transports.impl.http;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import zero.network.vendor.buffermgmt.ZeroByteBuffer;
import zero.network.vendor.http.channel.outbound.HttpOutboundServiceContext;

/**
 * The body of the response to an outbound request, read from its connection's buffers.
 */
public class HttpTransportResponseInputStream extends InputStream {

	private final HttpOutboundServiceContext context;
	/**
	 * Starts empty so that the first read fetches a buffer.
	 */
	private ByteBuffer current = ByteBuffer.allocate(0);
	private boolean discarded;

	public HttpTransportResponseInputStream(HttpTransportSender sender, HttpOutboundServiceContext context) {
		this.context = context;
	}

	@Override
	public int read() throws IOException {
		byte[] one = new byte[1];
		// Masks the byte to 0..255, so a byte of -1 reads as 255 and stays apart from the
		// end-of-stream -1.
		return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		if (discarded) {
			throw new IOException("The response body is discarded");
		}
		// Loops so that empty buffers are skipped; a null buffer ends the stream.
		while (!current.hasRemaining()) {
			ZeroByteBuffer next = context.getResponseBodyBuffer();
			if (next == null) {
				return -1;
			}
			current = next.getWrappedByteBuffer();
		}
		int count = Math.min(len, current.remaining());
		current.get(b, off, count);
		return count;
	}

	/** Drops what is not read. */
	public void discard() {
		discarded = true;
	}
}
