package zero.core.cfadapter;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import zero.network.vendor.http.channel.inbound.HttpInboundServiceContext;

/**
 * The request body. It is kept whole, so it can be read again from its beginning or from a mark
 * (request logging reads it before the application does).
 */
public class ZeroInputStream extends InputStream {

	/** Set while the body is read to be logged. */
	public boolean buffering;

	private HttpInboundServiceContext isc;
	private ByteBuffer body;
	private int mark;

	public void init(HttpInboundServiceContext isc) {
		this.isc = isc;
		this.body = null;
		this.mark = 0;
		this.buffering = false;
	}

	private ByteBuffer body() throws IOException {
		if (body == null) {
			try {
				body = isc.getRawRequestBodyBuffer().getWrappedByteBuffer();
			} catch (zero.network.vendor.http.channel.exception.IllegalHttpBodyException e) {
				throw new IOException(e);
			}
		}
		return body;
	}

	@Override
	public int read() throws IOException {
		ByteBuffer b = body();
		return b.hasRemaining() ? b.get() & 0xff : -1;
	}

	@Override
	public int read(byte[] bytes, int offset, int length) throws IOException {
		ByteBuffer b = body();
		if (length == 0) {
			return 0;
		}
		if (!b.hasRemaining()) {
			return -1;
		}
		int count = Math.min(length, b.remaining());
		b.get(bytes, offset, count);
		return count;
	}

	public void markCurrentPosition() {
		mark = body == null ? 0 : body.position();
	}

	public void resetToBeginning() {
		if (body != null) {
			body.position(0);
		}
	}

	public void resetToMark() {
		if (body != null) {
			body.position(mark);
		}
	}
}
