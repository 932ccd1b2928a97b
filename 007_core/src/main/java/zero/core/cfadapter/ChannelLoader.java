/*
 * Collects server settings through setters; getCFConfigedForInbound then builds a ChannelFramework
 * from them, so most setters must be called before it. The framework is kept in a static field
 * that destroyChannelFramework tears down. For each inbound request the framework calls serve,
 * which pairs a new request and response with the shared request handler and closes the response
 * if the handler left it open. An HTTP or HTTPS chain is added only when its port is positive.
 */
package zero.core.cfadapter;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import zero.core.cfadapter.accesslog.ApacheAccessLogger;
import zero.core.context.GlobalContext;
import zero.network.vendor.channel.framework.ChannelFramework;
import zero.network.vendor.http.channel.inbound.HttpInboundServiceContext;
import zero.network.vendor.tcp.channel.TCPConnectionListener;

/**
 * Sets up the channel framework with the HTTP chain "ZeroHTTPCFChain" and the HTTPS chain
 * "ZeroHTTPSCFChain", whose requests go to the request handler. The access log, when enabled, is
 * written in the common log format to access.log in /config/instanceLogDir (default: logs in
 * the app).
 */
public class ChannelLoader {

	public static final String ACCESS_LOG_FORMAT = "%h %l %u %t \"%r\" %>s %b";

	/**
	 * Static, so destroyChannelFramework reaches the framework that the latest
	 * getCFConfigedForInbound call built, whichever instance made that call.
	 */
	private static ChannelFramework channelFramework;

	private ZeroHttpRequestHandler requestHandler;
	private TCPConnectionListener connectionListener;
	/**
	 * -1 leaves a protocol off: getCFConfigedForInbound adds a chain only for a port above 0.
	 */
	private int httpPort = -1;
	private int httpsPort = -1;
	private Map<String, String> sslProperties;
	private String httpBindAddress;
	private String httpsBindAddress;
	private int minThreads = 1;
	private int maxThreads = 1;
	private String serverName;
	private boolean accessLogEnabled;
	private int keepAliveTimeout = -1;
	private int readTimeout = -1;
	private int writeTimeout = -1;

	public void setHttpRequestHandler(ZeroHttpRequestHandler requestHandler) {
		this.requestHandler = requestHandler;
	}

	public void setTCPConnectionListener(TCPConnectionListener connectionListener) {
		this.connectionListener = connectionListener;
	}

	public void setHttpEnabled(int port) {
		this.httpPort = port;
	}

	public void setHttpBindAddress(String address) {
		this.httpBindAddress = address;
	}

	public void setHttpsEnabled(int port, Map<String, String> sslProperties) {
		this.httpsPort = port;
		this.sslProperties = sslProperties;
	}

	public void setHttpsBindAddress(String address) {
		this.httpsBindAddress = address;
	}

	public void setMinThreads(int minThreads) {
		this.minThreads = minThreads;
	}

	public void setMaxThreads(int maxThreads) {
		this.maxThreads = maxThreads;
	}

	public void setKeepAliveTimeout(int timeout) {
		this.keepAliveTimeout = timeout;
	}

	public void setReadTimeout(int timeout) {
		this.readTimeout = timeout;
	}

	public void setWriteTimeout(int timeout) {
		this.writeTimeout = timeout;
	}

	// The channel framework sends files at full rate, so a large file rate has nothing to set.
	public void setLargeFileRate(int rate) {
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setAccessLogEnabled(boolean enabled) {
		this.accessLogEnabled = enabled;
	}

	public ChannelFramework getCFConfigedForInbound() {
		final AccessLogger accessLogger = accessLogEnabled ? new ApacheAccessLogger() : null;
		// Computed even when logging is off; with /config/root "/app" and no instanceLogDir set,
		// the file is /app/logs/access.log.
		final File accessLog = new File(GlobalContext.zget("/config/instanceLogDir",
				new File(GlobalContext.zget("/config/root", "."), "logs").getPath()), "access.log");
		if (accessLogger != null) {
			accessLogger.init(ACCESS_LOG_FORMAT);
			// The response appends each line through a FileWriter, which cannot create a missing
			// folder, so the folder is made here.
			accessLog.getParentFile().mkdirs();
		}
		// The lambda reads requestHandler only when a request arrives, but the connection
		// listener, thread counts and server name are passed now and later setters do not reach
		// them.
		channelFramework = new ChannelFramework(isc -> serve(isc, accessLogger, accessLog), connectionListener, minThreads,
				maxThreads, serverName);
		channelFramework.setTimeouts(keepAliveTimeout, readTimeout, writeTimeout);
		if (httpPort > 0) {
			channelFramework.addChain("ZeroHTTPCFChain", httpBindAddress, httpPort, null);
		}
		if (httpsPort > 0) {
			channelFramework.addChain("ZeroHTTPSCFChain", httpsBindAddress, httpsPort, sslProperties);
		}
		return channelFramework;
	}

	private void serve(HttpInboundServiceContext isc, AccessLogger accessLogger, File accessLog) {
		ZeroHttpRequestImpl req = new ZeroHttpRequestImpl();
		req.init(isc);
		ZeroHttpResponseImpl resp = new ZeroHttpResponseImpl(isc, requestHandler, accessLogger, accessLog);
		try {
			requestHandler.service(req, resp);
			// The handler may already have ended the response, and closing it a second time would
			// throw MessageSentException.
			if (!resp.isClosed()) {
				resp.close();
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void destroyChannelFramework() {
		if (channelFramework != null) {
			try {
				channelFramework.destroy();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			// Cleared so that a second call does nothing.
			channelFramework = null;
		}
	}
}
