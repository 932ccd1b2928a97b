package zero.core.cfadapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.logging.Level;
import java.util.logging.Logger;

import zero.core.logging.LogHelper;
import zero.network.internal.buffermgmt.impl.FCZeroByteBufferImpl;
import zero.network.internal.buffermgmt.impl.ZeroByteBufferPoolManagerImpl;
import zero.network.vendor.buffermgmt.ZeroByteBuffer;
import zero.network.vendor.genericbnf.exception.MessageSentException;

/**
 * An implementation of an OutputStream that collects bytes
 * in a direct byte buffer and writes them to its response
 * (ZeroHttpResponseImpl) when the buffer is full or flushed.
 *
 * Buffer allocated with direct ByteBuffers
 *
 */
public class ByteArrayOutputStream extends OutputStream implements
	ZeroOutputStream {

	/**
	 * Buffer allocated from memory. One direct byte buffer.
	 */
	protected ZeroByteBuffer[] buffer = new ZeroByteBuffer[1];

	/** Associated response */
	protected ZeroHttpResponseImpl response;

	/**
	 * True if the stream (and thus response) have been marked as complete, else False
	 */
	protected boolean complete = false;

	/**
	 * True if this stream has been closed, else False
	 */
	protected boolean closed = false;

	private static final String CLASS_NAME = ByteArrayOutputStream.class
			.getCanonicalName();
	private static final Logger logger = Logger.getLogger(CLASS_NAME,
			"zero.core.cfadapter.messages");

	/**
	 * Creates a ByteArrayOutputStream.
	 * Size of initial buffer is 8192 bytes.
	 *
	 * @param response ZeroHttpResponseImpl
	 */
    public ByteArrayOutputStream(ZeroHttpResponseImpl response)
    {
        // Default buffer capacity of 8192 bytes, as stated in the constructor comment.
        this(response, 8192);
    }

	/**
	 * Creates a ByteArrayOutputStream
	 * with the specified size of the buffer.
	 *
	 * One direct buffer of the specified size is allocated.
	 *
	 * @param response
	 * @param size
	 */
    public ByteArrayOutputStream(ZeroHttpResponseImpl response, int size) {
        init(size);
        this.response = response;
    }

    /**
     * Allocate byte buffer(s) for the stream.
     * @param size size of the buffer
     */
    protected void init(int size) {
    	// Zero is accepted; only a negative size is refused.
    	if (size < 0) {
    		throw new IllegalArgumentException("Ilegal size: " + size);
    	}

		this.buffer[0] = ZeroByteBufferPoolManagerImpl.getRef().allocateDirect(
			size);
    }

    /**
     * Writes the contents of the buffer to the response stream and resets the buffer.
     *
     */
    @Override
	public void flush() {
    	// An empty buffer is not written, so a flush with nothing pending sends no zero-length
    	// write to the response, even when the stream is marked complete.
    	if (this.buffer[0].position() == 0) {
    		return;
    	}
		// The flip limits the buffer to the bytes written so far before handing it to the
		// response; the clear afterwards makes the whole capacity writable again for the next
		// round.
		this.buffer[0].flip();
		response.write(this.buffer, this.complete);
		this.buffer[0].clear();
    }

    /**
     * Writes the byte to the buffer (and flushes if buffer is full)
     *
     * @param b integer of the byte to write
     * @throws IOException
     */
    @Override
	public void write(int b) throws IOException {
		if (this.buffer[0].remaining() < 1) {
			this.flush();
		}

		this.buffer[0].put((byte) b);
	}

    /**
     * Writes out the byte array to the buffer starting at the provided offset
     * and using the provided length
     *
     * @param b byte[] to write out
     * @param off offset to start from in byte array
     * @param len length to use
     * @throws IOException
     */
    @Override
	public void write(byte[] b, int off, int len) throws IOException {

    	// A zero or negative length writes nothing and leaves the buffer untouched.
    	if (len < 1) {
    		return;
    	}

    	int left2Write;
		int remaining = this.buffer[0].remaining();

		int bytesToWrite = len;

		/*
		 * Direct put when complete remaining buffer write.
		 */
		if (bytesToWrite <= remaining) {
			this.buffer[0].put(b, off, len);
		} else {

			int written = 0;
			// The first put only fills what is left of the current buffer; for example, with 100
			// bytes free and len 300, the puts are 100, then up to the buffer capacity per round
			// until 300 are written.
			bytesToWrite = remaining;
			left2Write = len;
			int currentOffset = off;
			do {

				this.buffer[0].put(b, currentOffset, bytesToWrite);
				written += bytesToWrite;
				currentOffset += bytesToWrite;
				remaining = this.buffer[0].remaining();
				// A full buffer is flushed before the next put, so each put never exceeds the
				// remaining space and cannot overflow.
				if (remaining < 1) {
					this.flush();
					remaining = this.buffer[0].remaining();
				}

				left2Write = len - written;
				// Each put takes the smaller of the free space and the bytes still owed, so the
				// final put stops exactly at len.
				bytesToWrite = ((remaining < left2Write) ? remaining
						: left2Write);

			} while (written < len);

		}

	}

    /**
     * Writes the entire byte array to the buffer
     *
     * @param b byte[] to write out
     * @throws IOException
     */
    @Override
	public void write(byte[] b) throws IOException {
		this.write(b, 0, b.length);
	}

    /**
     * Write the file contents to the response directly.
     *
     * @param f File to be written to the response
     * @param included boolean for whether or not the file is included
     * @throws IOException
     */
    @Override
	public void write(File f, boolean included) throws IOException {
		// Buffered bytes go out first so they precede the file contents in the response.
		this.flush();
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(f);
			FileChannel channel = fis.getChannel();

			ZeroByteBuffer[] wsBufArray;
			wsBufArray = new ZeroByteBuffer[1];
			FCZeroByteBufferImpl fcBuffer = new FCZeroByteBufferImpl(channel);
			if (included) {
				fcBuffer.setStatus(1);
			}
			wsBufArray[0] = fcBuffer;

			// The file goes to the response as a channel-backed buffer rather than being copied
			// through this stream's direct buffer.
			response.write(null, false);
			response.write(wsBufArray, false);
		} finally {

			if (fis != null) {
				fis.close();
			}
		}
	}

    /**
     * Closes the ByteArrayOuputStream, flushing any buffered bytes,
     * closing the response and releasing the buffer.
     *
     */
    @Override
	public void close() {

    	if (this.closed) {
    		return;
    	}

		// The complete flag must be set before this final flush so the last write to the response
		// carries it; flush skips an empty buffer, so with no pending bytes no write carries the
		// flag.
		this.complete = true;
		this.flush();

		try {
			this.response.close();
		} catch (IOException e) {
			if (logger.isLoggable(Level.FINE)) {
				LogHelper.log(logger, Level.FINE, CLASS_NAME, "close",
						"ERROR_CLOSING_OUTPUT_STREAM", e.getMessage(), e);
			}
		} catch (MessageSentException e) {
			LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "close",
					"ERROR_CLOSING_OUTPUT_STREAM", e.getMessage(), e);
		}

		// The buffer is released only after the final flush has handed its bytes to the response,
		// and only once, since the closed flag makes a second close return early.
		this.buffer[0].release();

		try {
			super.close();
		} catch (IOException e) {
			if (logger.isLoggable(Level.FINE)) {
				LogHelper.log(logger, Level.FINE, CLASS_NAME, "close",
						"ERROR_CLOSING_OUTPUT_STREAM", e.getMessage(), e);
			}
		}
		// The flag is set last, so an exception thrown by flush or release leaves the stream open
		// and a later close runs all the steps again.
		this.closed = true;
    }

}
