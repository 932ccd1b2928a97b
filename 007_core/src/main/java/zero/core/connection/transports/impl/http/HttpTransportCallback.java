package zero.core.connection.transports.impl.http;

import java.io.IOException;

import zero.core.connection.ConnectionException;
import zero.network.vendor.buffermgmt.ZeroByteBuffer;
import zero.network.vendor.channel.framework.InterChannelCallback;

/**
 * Waits for the response head of a request sent asynchronously by an HttpTransportSender.
 */
public class HttpTransportCallback implements InterChannelCallback {

	private final HttpTransportSender sender;
	private final long timeout;
	private ZeroByteBuffer finalBuffer;
	private boolean complete;
	private boolean pendingClose;
	private Throwable error;

	public HttpTransportCallback(HttpTransportSender sender, long timeoutMillis) {
		this.sender = sender;
		this.timeout = timeoutMillis;
	}

	/** The last body buffer sent with the request, released once the exchange ends. */
	public synchronized void setFinalByteBuffer(ZeroByteBuffer finalBuffer) {
		this.finalBuffer = finalBuffer;
	}

	@Override
	public synchronized void complete() {
		end(null);
	}

	@Override
	public synchronized void error(Throwable error) {
		end(error);
	}

	private void end(Throwable error) {
		this.error = error;
		complete = true;
		if (finalBuffer != null) {
			finalBuffer.release();
			finalBuffer = null;
		}
		notifyAll();
		if (pendingClose) {
			sender.discard();
		}
	}

	/** Waits until the response head is read; a failure is thrown, as is no answer within the timeout. */
	public synchronized void waitForResponse() throws IOException, ConnectionException {
		long end = System.currentTimeMillis() + timeout;
		while (!complete && System.currentTimeMillis() < end) {
			try {
				wait(Math.max(1, end - System.currentTimeMillis()));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new ConnectionException("Interrupted while waiting for the response of " + sender, e);
			}
		}
		if (!complete) {
			throw new ConnectionException("No response from " + sender + " within " + timeout + " ms");
		}
		if (error instanceof IOException) {
			throw (IOException) error;
		}
		if (error != null) {
			throw new ConnectionException("The request to " + sender + " failed: " + error, error);
		}
	}

	public synchronized boolean isComplete() {
		return complete;
	}

	/** While set, the sender is discarded as soon as the exchange ends. */
	public synchronized void pendingClose(boolean pendingClose) {
		this.pendingClose = pendingClose;
	}
}
