/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.internal.buffermgmt.impl;

import java.nio.channels.FileChannel;

import zero.network.vendor.buffermgmt.ZeroByteBuffer;

/** A buffer standing for the whole content of a file, sent from its channel. */
public class FCZeroByteBufferImpl extends ZeroByteBuffer {

	private final FileChannel channel;
	private int status;

	public FCZeroByteBufferImpl(FileChannel channel) {
		super(null);
		this.channel = channel;
	}

	public FileChannel getFileChannel() {
		return channel;
	}

	/** 1 marks a file included in a larger response. */
	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
}
