package zero.core.cfadapter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import zero.network.internal.buffermgmt.impl.FCZeroByteBufferImpl;
import zero.network.vendor.buffermgmt.ZeroByteBuffer;
import zero.network.vendor.genericbnf.exception.MessageSentException;
import zero.network.vendor.http.channel.HttpRequestMessage;
import zero.network.vendor.http.channel.inbound.HttpInboundServiceContext;

/**
 * The response to one request: the handler sets its headers and status just before they are
 * sent, then the body follows. When it ends, a line is added to the access log if one is kept.
 */
public class ZeroHttpResponseImpl {

	private final HttpInboundServiceContext isc;
	private final ZeroHttpRequestHandler handler;
	private final AccessLogger accessLogger;
	private final File accessLog;
	private boolean headersSent;
	private boolean closed;
	private long numBytes;

	public ZeroHttpResponseImpl(HttpInboundServiceContext isc, ZeroHttpRequestHandler handler, AccessLogger accessLogger, File accessLog) {
		this.isc = isc;
		this.handler = handler;
		this.accessLogger = accessLogger;
		this.accessLog = accessLog;
	}

	public void appendHeader(String name, String value) {
		isc.getResponse().appendHeader(name, value);
	}

	/** Compresses the body with gzip if the client accepts it. */
	public void compressResponse() {
		String accepted = isc.getRequest().getHeaderAsString("Accept-Encoding");
		if (accepted != null && accepted.contains("gzip") && isc.getResponse().getHeaderAsString("Content-Encoding") == null) {
			appendHeader("Content-Encoding", "gzip");
		}
	}

	private void sendHeaders(boolean hasResponseEntity) throws IOException {
		handler.setHeaders(this, hasResponseEntity);
		int status = handler.getResponseStatus();
		RandomAccessFile requestLog = handler.openRequestLogFile();
		if (requestLog != null) {
			try {
				requestLog.seek(requestLog.length());
				requestLog.write(("\r\n=========================HEADERS OUTBOUND=========================\r\nStatus: " + status
						+ "\r\n").getBytes(StandardCharsets.UTF_8));
			} finally {
				requestLog.close();
			}
		}
		isc.sendResponseHeaders(status, hasResponseEntity ? 0 : -1);
		headersSent = true;
		handler.headersSent();
	}

	/** Sends the buffers (none for null), sending the headers first if they are not sent yet. */
	public void write(ZeroByteBuffer[] buffers, boolean complete) {
		try {
			if (!headersSent) {
				sendHeaders(true);
			}
			if (buffers != null) {
				for (ZeroByteBuffer buffer : buffers) {
					numBytes += buffer instanceof FCZeroByteBufferImpl ? ((FCZeroByteBufferImpl) buffer).getFileChannel().size()
							: buffer.remaining();
				}
				isc.sendResponseBody(buffers);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** Ends the response. */
	public void close() throws IOException, MessageSentException {
		if (closed) {
			throw new MessageSentException("The response is already complete");
		}
		closed = true;
		if (!headersSent) {
			sendHeaders(false);
		}
		isc.finishResponseMessage();
		if (accessLogger != null) {
			HttpRequestMessage request = isc.getRequest();
			StringBuilder line = new StringBuilder();
			accessLogger.log(line, request, isc.getResponse(), request.getVersion(), null, isc.getRemoteAddr().getHostAddress(), numBytes);
			synchronized (ZeroHttpResponseImpl.class) {
				try (Writer writer = new FileWriter(accessLog, StandardCharsets.UTF_8, true)) {
					writer.write(line.append(System.lineSeparator()).toString());
				}
			}
		}
	}

	/** Ends the request: flushes what the writer holds and closes the body stream. */
	public void completeRequest(InputStream in, OutputStream os, Writer w) throws IOException {
		if (w != null) {
			w.flush();
		}
		if (os != null) {
			os.close();
		}
		if (!closed) {
			try {
				close();
			} catch (MessageSentException e) {
				throw new IOException(e);
			}
		}
	}

	boolean isClosed() {
		return closed;
	}
}
