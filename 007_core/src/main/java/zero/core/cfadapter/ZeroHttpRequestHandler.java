package zero.core.cfadapter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Serves the requests of the server and decides the headers and status of their responses.
 */
public interface ZeroHttpRequestHandler {

	void service(ZeroHttpRequestImpl req, ZeroHttpResponseImpl resp) throws IOException, NoSuchMethodException;

	/** Called just before the response headers are sent; hasResponseEntity is true when a body follows. */
	void setHeaders(ZeroHttpResponseImpl resp, boolean hasResponseEntity);

	void headersSent();

	int getResponseStatus();

	/** The request log of the request being served, or null when request logging is off. */
	RandomAccessFile openRequestLogFile() throws FileNotFoundException;

	boolean accessLoggingEnabled();
}
