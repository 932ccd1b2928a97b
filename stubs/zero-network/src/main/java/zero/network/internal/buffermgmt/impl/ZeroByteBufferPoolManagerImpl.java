/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.internal.buffermgmt.impl;

import java.nio.ByteBuffer;

import zero.network.vendor.buffermgmt.ZeroByteBuffer;

/** Hands out buffers. */
public final class ZeroByteBufferPoolManagerImpl {

	private static final ZeroByteBufferPoolManagerImpl REF = new ZeroByteBufferPoolManagerImpl();

	public static ZeroByteBufferPoolManagerImpl getRef() {
		return REF;
	}

	public ZeroByteBuffer allocateDirect(int size) {
		return new ZeroByteBuffer(ByteBuffer.allocateDirect(size));
	}
}
