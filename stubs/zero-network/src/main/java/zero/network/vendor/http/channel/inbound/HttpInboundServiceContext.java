/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.http.channel.inbound;

import java.io.IOException;
import java.net.InetAddress;

import zero.network.vendor.buffermgmt.ZeroByteBuffer;
import zero.network.vendor.http.channel.HttpRequestMessage;
import zero.network.vendor.http.channel.HttpResponseMessage;
import zero.network.vendor.http.channel.exception.IllegalHttpBodyException;

/** One inbound request and its response on a connection. */
public interface HttpInboundServiceContext {

	HttpRequestMessage getRequest();

	HttpResponseMessage getResponse();

	InetAddress getLocalAddr();

	int getLocalPort();

	InetAddress getRemoteAddr();

	int getRemotePort();

	/** The whole request body (read once, then kept). */
	ZeroByteBuffer getRawRequestBodyBuffer() throws IllegalHttpBodyException, IOException;

	/** Sends the status and the response's headers; length is the body length, 0 if unknown, -1 for none. */
	void sendResponseHeaders(int status, long length) throws IOException;

	/** Sends the remaining bytes of each buffer (a file buffer sends its file). */
	void sendResponseBody(ZeroByteBuffer[] buffers) throws IOException;

	/** Ends the response. */
	void finishResponseMessage() throws IOException;
}
