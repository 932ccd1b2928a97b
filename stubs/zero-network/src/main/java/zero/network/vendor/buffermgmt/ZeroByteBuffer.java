/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.buffermgmt;

import java.nio.ByteBuffer;

/** A byte buffer of the framework. */
public class ZeroByteBuffer {

	protected ByteBuffer buffer;

	public ZeroByteBuffer(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	public ByteBuffer getWrappedByteBuffer() {
		return buffer;
	}

	public int position() {
		return buffer.position();
	}

	public int remaining() {
		return buffer.remaining();
	}

	public ZeroByteBuffer flip() {
		buffer.flip();
		return this;
	}

	public ZeroByteBuffer clear() {
		buffer.clear();
		return this;
	}

	public ZeroByteBuffer put(byte b) {
		buffer.put(b);
		return this;
	}

	public ZeroByteBuffer put(byte[] bytes, int offset, int length) {
		buffer.put(bytes, offset, length);
		return this;
	}

	/** Gives the buffer back; it is not used afterwards. */
	public void release() {
		buffer = null;
	}
}
