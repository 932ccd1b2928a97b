/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.channel.framework;

import java.io.IOException;
import java.net.Socket;

import javax.net.SocketFactory;

import zero.network.vendor.http.channel.outbound.HttpAddress;
import zero.network.vendor.http.channel.outbound.HttpOutboundServiceContext;

/** An outbound connection over a plain or SSL socket; its accessor is an HttpOutboundServiceContext. */
public class OutboundVirtualConnection {

	private final SocketFactory socketFactory;
	private Socket socket;
	private HttpOutboundServiceContext context;

	public OutboundVirtualConnection(SocketFactory socketFactory) {
		this.socketFactory = socketFactory;
	}

	public void connect(HttpAddress address) throws IOException {
		socket = socketFactory.createSocket();
		socket.connect(address.getRemoteAddress(), address.getConnectTimeout());
		context = new HttpOutboundServiceContext(socket, address);
	}

	public Object getChannelAccessor() {
		return context;
	}

	/** Closes the socket; the error, if any, is why. */
	public void close(Exception error) {
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (IOException e) {
			// closed already
		}
	}
}
