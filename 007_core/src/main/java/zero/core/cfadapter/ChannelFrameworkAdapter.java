/*
 * Connects a ZeroServer to the global context: onStartDaemon reads ports, HTTPS keystore settings,
 * the context root and recycle limits from /config, then starts the single static server, which
 * calls service for each request. service activates the request, event and connection zones and
 * fills the request zone map through setupContext. It then hands control to DefaultRequestHandler,
 * whose commit callback writes the response with resp.completeRequest. setHeaders copies the
 * /request/headers/out entries and outgoing cookies onto the response. Static counters of served
 * requests and the last service time feed a timer task that asks DaemonManager for a recycle; when
 * request logging is on, request and response data are also written to a per-request file.
 */
package zero.core.cfadapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import zero.core.DaemonManager;
import zero.core.ShutdownCounter;
import zero.core.context.GlobalContext;
import zero.core.context.GlobalContextURIs;
import zero.core.context.types.commands.BaseCommandImpl;
import zero.core.context.uri.ParsedURI;
import zero.core.context.zones.RequestZoneHandler;
import zero.core.context.zones.ZoneHandler;
import zero.core.context.zones.support.DefaultZoneHandlerImpl;
import zero.core.cookie.Cookie;
import zero.core.cookie.CookieUtils;
import zero.core.events.EventEngine;
import zero.core.events.dispatcher.EventDispatcher;
import zero.core.handlers.DefaultRequestHandler;
import zero.core.handlers.IResponseCommitter;
import zero.core.logging.LogHelper;
import zero.core.utils.ThreadLocalObjectPool;
import zero.network.internal.timeutils.QuickApproxTime;
import zero.network.vendor.http.channel.HttpConstants;
import zero.util.FirstElementArrayList;
import zero.util.UTF8Constants;
import zero.util.http.HttpHeaderUtil;

/**
 * Port, SSL port, context root and compression are per instance, but the server, the recycle
 * limits, the counters and the monitor timer are static, so every instance shares them with the
 * one adapter that started the server.
 */
public class ChannelFrameworkAdapter implements ZeroHttpRequestHandler {

	/** Private static members used for logging */
	private final static String CLASS_NAME = ChannelFrameworkAdapter.class
			.getCanonicalName();

	private final static Logger logger = Logger.getLogger(CLASS_NAME,
			"zero.core.cfadapter.messages");

	private static final long serialVersionUID = -2698446558046252360L;

	/**
	 * start refuses to run while this is set, and stop clears it, so onStartDaemon can start a new
	 * server only after a stop.
	 */
	private static ZeroServer server; // NOTE: only 1 instance of
									      // ChannelFramework per classloader.

	private int port; // THIS CAN BE -ve OR 0, in which case this listener is "disabled".
	/**
	 * Reset to -1 on each start and set only when the HTTPS port is positive and keyStore,
	 * keyStoreType and keyStorePassword are all configured.
	 */
	private int sslport; // THIS CAN BE -ve OR 0, in which case this listener is "disabled".

	/**
	 * Defaults to "" in onStartDaemon, and every path starts with "", so an unset root accepts
	 * every path.
	 */
	private String contextRoot;

	/**
	 * -1 means no limit; onStartDaemon only replaces it with a positive configured value, and the
	 * monitor task tests it with "> -1".
	 */
	private static long maxRequests = -1;
	/**
	 * Incremented only while maxRequests is positive, so it stays 0 when no request limit is
	 * configured.
	 */
	private static AtomicLong numService = new AtomicLong(0);
	/**
	 * Compared by the monitor against the elapsed approximate time divided by 1000; -1 means idle
	 * recycling is off.
	 */
	private static long idleTimeout = -1;
	/**
	 * Seeded at startup and refreshed after each serviced request while idleTimeout is positive.
	 */
	private static AtomicLong lastRequestServiceTime = new AtomicLong(0);
	/**
	 * The timer and monitorTask are created together in setupRecycleRequiredMonitor and cancelled
	 * and nulled together in stop.
	 */
	private static Timer timer = null;
	private static RecycleRequiredMonitorTask monitorTask = null;

	private boolean compressResponse = false;

	/**
	 * May be null when /config/defaultContentType is unset; it is the last fallback for both the
	 * writer encoding and the outgoing Content-Type.
	 */
	private static String defaultContentType;

	/**
	 * Chooses in setupContext between lazily built output commands and the file-logging stream set
	 * up by setupRequestLogging.
	 */
	private static boolean requestLogging;

	/**
	 * Used as a raw key in the request map, not resolved through getRelativeUri, and holds
	 * System.nanoTime() taken when setupContext starts.
	 */
	public static final String STARTTIME = "starttime";

	/**
	 * These keys are relative to the request zone, so they are put straight into the zone map
	 * instead of going through GlobalContext.zput.
	 */
	private static final String URI = GlobalContextURIs.getRelativeUri("/request", "/request/uri");
	private static final String QUERY_STRING = GlobalContextURIs.getRelativeUri("/request", "/request/queryString");
	private static final String STATUS = GlobalContextURIs.getRelativeUri("/request", "/request/status");
	private static final String PATH = GlobalContextURIs.getRelativeUri("/request", "/request/path");
	private static final String SERVER_NAME = GlobalContextURIs.getRelativeUri("/request", "/request/serverName");
	private static final String SERVER_PORT = GlobalContextURIs.getRelativeUri("/request", "/request/serverPort");

	private static final String HEADERS_SENT = GlobalContextURIs.getRelativeUri("/request", "/request/headers/sent");
	private static final String CACHE_CONTROL = GlobalContextURIs.getRelativeUri("/request", "/request/headers/out/Cache-Control");
	private static final String EXPIRES = GlobalContextURIs.getRelativeUri("/request", "/request/headers/out/Expires");
	private static final String HEADERS_IN = GlobalContextURIs.getRelativeUri("/request", "/request/headers/in");
	/**
	 * Used as a prefix in setHeaders; the substring at HEADERS_OUT.length() + 1 drops the
	 * separating slash to get the bare header name.
	 */
	private static final String HEADERS_OUT = GlobalContextURIs.getRelativeUri("/request", "/request/headers/out");

	private static final String COOKIES_IN = GlobalContextURIs.getRelativeUri("/request", "/request/cookies/in");
	private static final String COOKIES_OUT = GlobalContextURIs.getRelativeUri("/request", "/request/cookies/out");

	private static final String PARAMS = GlobalContextURIs.getRelativeUri("/request", "/request/params");
	private static final String FILES = GlobalContextURIs.getRelativeUri("/request", "/request/files");

	private static final String SCHEME = GlobalContextURIs.getRelativeUri("/request", "/request/scheme");
	private static final String PROTOCOL = GlobalContextURIs.getRelativeUri("/request", "/request/protocol");
	private static final String REMOTE_HOST = GlobalContextURIs.getRelativeUri("/request", "/request/remoteHost");
	private static final String REMOTE_ADDRESS = GlobalContextURIs.getRelativeUri("/request", "/request/remoteAddress");
	private static final String REMOTE_PORT = GlobalContextURIs.getRelativeUri("/request", "/request/remotePort");
	private static final String LOCALES = GlobalContextURIs.getRelativeUri("/request", "/request/locales");

	private static final String INPUT = GlobalContextURIs.getRelativeUri("/request", "/request/input");
	private static final String COMMITTED = GlobalContextURIs.getRelativeUri("/request", "/request/committed");
	
	/**
	 * Parses Accept-Language only on the first get and caches the result; setupContext creates a
	 * new instance for each request, so the cache never carries over between requests.
	 */
	private static class LocaleCommand extends BaseCommandImpl {
		List<Map<String, String>> value= null;
		public <T> T get(ParsedURI parsedUri) {
			if(value == null) {
				value = HttpHeaderUtil.getLocales((String)GlobalContext.zget(GlobalContextURIs.Request.Headers.IN_ACCEPT_LANGUAGE, null));
			}
			return (T) value;
		}
	}
	
	/**
	 * Returns at once if a server already exists. A missing HTTP port sets exitCode -1 and returns
	 * without starting, while a port of 0 or less only logs a warning and still starts.
	 */
	public void onStartDaemon() {
		if (server != null)
			return;
		// we are already STARTED.
		Long cfport = (Long) GlobalContext.zget("/config/http/port");
		if (cfport == null) {
			LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "onStartDaemon",
					"MISSING_HTTP_PORT");
			GlobalContext.zput("/config/exitCode", -1);
			return;
		} else {
			port = cfport.intValue();
			if (port <= 0) {
				LogHelper.log(logger, Level.WARNING, CLASS_NAME,
						"onStartDaemon", "HTTP_PORT_DISABLED");
			}
		}
		
		sslport = -1;
		if(GlobalContext.zcontains("/config/https/port")) {
			cfport = (Long) GlobalContext.zget("/config/https/port");
			// A non-positive HTTPS port leaves sslport at -1. A positive port with any keystore
			// setting missing aborts startup with exitCode -1.
			if(cfport <= 0) {
				LogHelper.log(logger, Level.WARNING, CLASS_NAME,
						"onStartDaemon", "HTTPS_PORT_DISABLED");
			}
			else if(!(	GlobalContext.zcontains("/config/https/sslconfig#keyStore") &&
					GlobalContext.zcontains("/config/https/sslconfig#keyStoreType") &&
					GlobalContext.zcontains("/config/https/sslconfig#keyStorePassword"))) {
				LogHelper.log(logger, Level.SEVERE, CLASS_NAME,
						"onStartDaemon", "HTTPS_CONFIGURATION_INCOMPLETE");
				GlobalContext.zput("/config/exitCode", -1);
				return;
			}
			else {
				sslport = cfport.intValue();
			}
		}
		
		contextRoot = GlobalContext.zget("/config/contextRoot", "");
		
		Boolean recycleEnabled = GlobalContext.zget("/config/zso/recycle/enable", true);
		
		if(logger.isLoggable(Level.FINER)) {
			LogHelper.log(logger, Level.FINER, CLASS_NAME, "onStartDaemon", "Recycle has been disabled via config");
		}
		// Recycle limits are read only when the daemon manager supports recycling and
		// /config/zso/recycle/enable is true, which it is by default.
		if (DaemonManager.isRecycleSupported() && recycleEnabled) {
			boolean recycleRequiredMonitorNeeded = false; 
			Long tmp = (Long) GlobalContext.zget("/config/zso/recycle/maxRequests");
			if (tmp != null) {
				if(tmp > 0) {
					maxRequests = tmp;
					recycleRequiredMonitorNeeded = true;
				}
			}
			tmp = (Long)GlobalContext.zget("/config/zso/recycle/idleTimeout");
			if (tmp!=null) {
				if(tmp > 0) {
					idleTimeout = tmp;
					// Seeding with the current time makes the idle period count from startup; left
					// at 0, the first monitor tick (which runs at once) would see a huge elapsed
					// time and could request a recycle straight away.
					lastRequestServiceTime.getAndSet(QuickApproxTime.getRef().getApproxTime());
					recycleRequiredMonitorNeeded = true;
				}
			}
			// No timer is created unless at least one positive limit was configured.
			if(recycleRequiredMonitorNeeded) {
				setupRecycleRequiredMonitor();
			}
			
		}
		
		compressResponse = GlobalContext.zget("/config/compressResponse", false);
		defaultContentType = (String) GlobalContext.zget("/config/defaultContentType");
		requestLogging = GlobalContext.zget("/config/requestLogging", false);
		// The settings above must be read before start, because start hands this instance's port
		// and sslport to the new ZeroServer.
		start();
	}

	/**
	 * Returns -1 when request logging is off. When it is on, a configured -1 or a missing value
	 * gives 16384, and any other value is used as is after narrowing with intValue.
	 */
	private static int getRequestLoggingLimit() {
		int limit = -1;
		if (requestLogging) {
			
			limit = GlobalContext.zget("/config/requestLoggingLimit", Long.valueOf(-1)).intValue();
			if( limit == -1) {
				// no value set, use default
				limit = 16384;
			}
		}
		return limit;
	}
	
	public void start() {
		// Passes this adapter as the request handler the server calls back.
		start ( this ); // THIS should be the 1st and ONLY time the // singleton is created.
	}

	/**
	 * Any failure, including the IllegalStateException for a second start, sets exitCode -1 and is
	 * rethrown wrapped in a RuntimeException.
	 */
	private void start(ChannelFrameworkAdapter cfadapter) {
		try {
			if (server != null) {
				throw new IllegalStateException("IllegalState: Start called when server !=null.");
			}
			server = new ZeroServer(cfadapter, cfadapter.port, cfadapter.sslport);
			server.start();
			
		} catch (Exception ex) {
			GlobalContext.zput("/config/exitCode", -1);
			throw new RuntimeException("Unable to start CF", ex);
		}
	}

	/**
	 * Stops the server on a separate thread so the caller does not block.
	 * ShutdownCounter.startShutdown and shutdownFinished bracket the work, and the timeout is read
	 * on the calling thread before that thread starts.
	 */
	public void onStop() {
		ShutdownCounter.startShutdown();
		final Integer timeout = (Integer)GlobalContext.zget("/event/timeout");
		Thread shutdownThread = new Thread ("shutdown channel framework") {
			
			@Override
			public void run() {
				ChannelFrameworkAdapter.stop(timeout.intValue());
				
				ShutdownCounter.shutdownFinished();
			}
		};
		shutdownThread.start();
	}
	
	/** Stops the CF using the default maximum stop time. */
	public static void stop() {
		stop(CF_DEFAULT_SHUTDOWN_MAXIMUM_ALLOWED_STOP_TIME);
	}

	public static final int CF_DEFAULT_SHUTDOWN_MAXIMUM_ALLOWED_STOP_TIME = 60000;
	/**
	 * Stops the CF Kills it
	 * 
	 * @param timeoutInMillis Timeout passed to the server's stop() method
	 */
	public static void stop(int timeoutInMillis) {
		try {
			// The monitor is cancelled before the server stops so it cannot request a recycle
			// during shutdown. Nulling both fields lets setupRecycleRequiredMonitor create a new
			// pair later.
			if(monitorTask != null) {
				monitorTask.cancel();
				monitorTask = null;
				timer.cancel();
				timer = null;
			}
			if (server != null) {
				// server is cleared only after a successful stop; if stop throws, the exception is
				// wrapped and the field keeps its value.
				server.stop(timeoutInMillis);
				server=null;
			}
		} catch (Exception ex) {
			throw new RuntimeException("Unable to stop CF", ex);
		}
	}

	/**
	 * The request zone is filled from a pooled map; the event and connection zones start empty. The
	 * finally block always returns the map to the pool and counts the request, even when the handler
	 * throws. Uploaded files are cleaned up last.
	 */
	@Override
	public void service(ZeroHttpRequestImpl req, final ZeroHttpResponseImpl resp) throws IOException, NoSuchMethodException {
		// Stays null until the zone handler is found, so the finally block deactivates only a zone
		// that was activated.
		RequestZoneHandler requestZoneHandler = null;
		try {
			if(logger.isLoggable(Level.FINER)) {
				LogHelper.log(logger, Level.FINER, CLASS_NAME, "service", "calling setupContext()");
			}
			requestZoneHandler = (RequestZoneHandler)GlobalContext.getContext().getZoneRegistry().getZoneHandler("request");
			// The map polled from the pool becomes the request zone's storage and is given back to
			// the pool in the finally block.
			requestZoneHandler.activate((Map<String,Object>)ThreadLocalObjectPool.mapPool.poll());
			((RequestZoneHandler)GlobalContext.getContext().getZoneRegistry().getZoneHandler("event")).activate(null);
			((RequestZoneHandler)GlobalContext.getContext().getZoneRegistry().getZoneHandler("connection")).activate(null);
			Map<String,Object> requestMap = requestZoneHandler.get_map();
			
			setupContext(req, resp, requestMap);
			if(logger.isLoggable(Level.FINER)) {
				LogHelper.log(logger, Level.FINER, CLASS_NAME, "service", 
					"calling fireEvents()\n{0}", requestMap);
			}
			fireEvents(req, resp);

		} finally {
			if (requestZoneHandler != null) {
				// RETURN settlement hands the zone's map back so it can be offered to the pool for
				// the next request.
				Map<String,Object> reqData = requestZoneHandler.deactivate(ZoneHandler.DataSettlement.RETURN);
				ThreadLocalObjectPool.mapPool.offer((HashMap<String,Object>)reqData);
			}
			
			// Counted after the handler finishes, so requests that failed still count toward
			// maxRequests.
			if (maxRequests > 0) {
				numService.addAndGet(1);
				if(logger.isLoggable(Level.FINEST)) {
					LogHelper.log(logger, Level.FINEST, CLASS_NAME, "service", 
						"incremented number of serviced requests to " + numService.get());
				}
			}
			
			if (idleTimeout > 0) {
				lastRequestServiceTime.getAndSet(QuickApproxTime.getRef().getApproxTime());
				if(logger.isLoggable(Level.FINEST)) {
					LogHelper.log(logger, Level.FINEST, CLASS_NAME, "service", 
						"reset last request time to " + lastRequestServiceTime.get());
				}
				
			}

			if(logger.isLoggable(Level.FINER)) {
				LogHelper.log(logger, Level.FINER, CLASS_NAME, "service", "calling completeRequest()");
			}
			
			// clean up uploaded files
			MultipartFormData.cleanup(req.getFileMap());

 		}
	}

	/**
	 * Creates the file request-log-<nanoTime> under /config/instanceLogDir and stores its name and
	 * path under /request, where openRequestLogFile finds it. The method line and headers are
	 * written before useLimit is switched on, so only the body and later writes are subject to
	 * getRequestLoggingLimit.
	 */
	private void setupRequestLogging(final ZeroHttpRequestImpl req, final ZeroHttpResponseImpl resp) {
		if(!requestLogging) return;
		String fileName = "request-log-"+System.nanoTime();
		StringBuilder sb = new StringBuilder().append((Object) GlobalContext.zget("/config/instanceLogDir")).append("/").append(fileName);
		GlobalContext.zput("/request/requestLogName", fileName);
		GlobalContext.zput("/request/requestLog", sb.toString());
		File f = new File(sb.toString());
		try {
			f.createNewFile();
			ByteArrayOutputStream bos = new ByteArrayOutputStream(resp);
			RequestDataFileOutputStream rdfo = new RequestDataFileOutputStream(f, getRequestLoggingLimit());
			InputStream in = req.getInputStream();
			logURIAndMethod(rdfo, req);
			logInHeaders(rdfo, req);
			rdfo.useLimit=true;
			logInputStream(rdfo, in);
			try {
				rdfo.write(UTF8Constants.getUTF8Bytes("\r\n=========================RESPONSE=========================\r\n"));
			} catch (IOException ioe) {
				LogHelper.log(logger, Level.SEVERE, CLASS_NAME,
					"setupRequestLogging", 
					"ERROR_INIT_REQUEST_LOGGING", ioe.getMessage(), ioe);
			}

			// Links the log stream to the response-backed stream; logResponseStatus uses
			// setWrite2source(false) to write lines that go only to the log.
			rdfo.setSourceOS(bos);
			// The encoding comes from the outgoing Content-Type, then the incoming one, then
			// defaultContentType, in the same order as the lazy writer in
			// createOutputStreamWriter.
			String contentType = (String) GlobalContext.zget("/request/headers/out/Content-Type#0");
			if(contentType == null) {
				contentType = (String) GlobalContext.zget("/request/headers/in/Content-Type#0");
			}
			if(contentType == null) {
				contentType = defaultContentType;
			}
			String encoding = HttpHeaderUtil.getCharacterEncoding(contentType);
			// This constructor takes a charset name, so an unknown encoding throws
			// UnsupportedEncodingException, which the outer catch logs.
			Writer writer = new OutputStreamWriter(rdfo, encoding);
			GlobalContext.zput(GlobalContextURIs.Request.OUTPUTSTREAM, rdfo);
			GlobalContext.zput(GlobalContextURIs.Request.WRITER, new PrintWriter(writer));
		} catch (IOException e) {
			LogHelper.log(logger, Level.SEVERE, CLASS_NAME,
					"setupRequestLogging", "ERROR_INIT_REQUEST_LOGGING", e.getMessage(), e);
		}
	}

	/**
	 * Writes one line such as "GET /app/x\r\n". setupMethod runs later in setupContext, so the
	 * logged method is the one the client sent, before any HEAD or override mapping.
	 */
	private void logURIAndMethod(OutputStream out, ZeroHttpRequestImpl req) {
		String method = req.getMethod();
		String URI = req.getRequestURI();
		StringBuilder sb = new StringBuilder().append(method).append(" ").append(URI).append("\r\n");
		try {
			out.write(UTF8Constants.getUTF8Bytes(sb.toString()));
		} catch (IOException e) {
			LogHelper.log(logger, Level.SEVERE, CLASS_NAME,
					"logURIAndMethod", "ERROR_LOGGING_URI", e.getMessage(), e);
		}
	}

	/**
	 * Buffering plus a mark lets the body bytes read for the log be read again by the handler. The
	 * stream is rewound to its start, copied in 1024-byte chunks, then reset to the mark.
	 */
	private void logInputStream(OutputStream os, InputStream in) {
		byte[] b = new byte[1024];
		int read = -1;
		ZeroInputStream zis = (ZeroInputStream) in;
		// put the inputstream into buffered mode and mark the current reference
		// point
		zis.buffering = true;
		zis.markCurrentPosition();

		try {
			os.write(UTF8Constants.getUTF8Bytes("\r\n=========================InputStream=========================\r\n"));
		} catch (IOException ioe) {
			LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "logInputStream",
					"ERROR_LOGGING_URI", ioe.getMessage(), ioe);
			// Returns without copying the body if the section divider cannot be written.
			return;
		}
		// rollback the inputstream
		 zis.resetToBeginning();

		do {
			try {
				read = in.read(b);
				if (read == -1) {
					break;
				}
				os.write(b, 0, read);
			} catch (IOException e) {
				LogHelper.log(logger, Level.SEVERE, CLASS_NAME,
						"logInputStream", "ERROR_LOGGING_INPUTSTREAM",
						e.getMessage(), e);
                e.printStackTrace();
			} catch (Throwable t) {
				LogHelper.log(logger, Level.SEVERE, CLASS_NAME,
						"logInputStream", "ERROR_LOGGING_INPUTSTREAM",
						t.getMessage(), t);
			}
		} while (read > -1);
		// advance the read point back to where we started from
		try {
			((ZeroInputStream) in).resetToMark();
			os.flush();
		} catch (IOException e) {
			LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "logInputStream",
					"ERROR_LOGGING_INPUTSTREAM", e.getMessage(), e);
		}
	}

	/**
	 * Each value is written as its own "name:value" line with the platform line separator, so a
	 * header with two values gives two lines, and the values are written as their raw bytes.
	 */
	private void logInHeaders(OutputStream os, ZeroHttpRequestImpl req) {
		byte[] lineSeparator = UTF8Constants.getUTF8Bytes(System.getProperty("line.separator"));
		try {
			os.write(UTF8Constants.getUTF8Bytes("\r\n=========================HEADERS INBOUND=========================\r\n"));
		} catch (IOException ioe) {
			LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "logInHeaders",
					"ERROR_LOGGING_HEADERS", ioe);
			return;
		}
		for (String header : req.getHeaderNames()) {
			Vector<byte[]> values = req.getRequest().getHeaderByteArrayValues(header);
			for(byte[] value : values) {
				try {
					os.write(UTF8Constants.getUTF8Bytes(header));
					os.write((byte)':');
					os.write(value);
					os.write(lineSeparator);
				} catch (IOException e) {
					LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "logInHeaders",
						"ERROR_LOGGING_HEADERS", e.getMessage(), e);
				}
			}
		}
		try {
			os.flush();
		} catch (IOException e) {
			LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "loginHeaders",
				"ERROR_LOGGING_HEADERS", e.getMessage(), e);
		}
	}

	/**
	 * This method will receive the wrapper request and response obj
	 * 
	 * @param req
	 * @param resp
	 * @param requestMap
	 *            the request zone map to fill
	 * @return false if the request path is invalid
	 */
	private boolean setupContext(ZeroHttpRequestImpl req,
			ZeroHttpResponseImpl resp, Map<String,Object> requestMap) {

		// The URI without its query string is matched against the context root. With root "/app",
		// "/app/x" becomes "/x", "/app" becomes "", and "/apple" or "/other" is invalid.
		String requestPath = req.getRequestURI();
		String queryString = req.getQueryString();
		
		requestMap.put(STARTTIME, System.nanoTime());
		
		requestMap.put(URI, getClientRequestURI(requestPath, queryString));
		requestMap.put(QUERY_STRING, queryString);

		boolean validRequest = true;
		if (contextRoot != null && requestPath.startsWith(contextRoot)) {
			if ((requestPath.length() > contextRoot.length())
					&& requestPath.charAt(contextRoot.length()) == '/') { // nominal case where the path starts with '/' (root)
				requestPath = requestPath.substring(contextRoot.length());
			} else {
				// this is likely the root path
				if (requestPath.length() == contextRoot.length()) { // root
																	// path
					requestPath = "";
				} else {
					validRequest = false;
				}
			}
		} else {
			validRequest = false;
		}

		// An invalid path only sets status 400; the rest of the map is still filled, so the
		// handler runs and sees that status.
		if (!validRequest) {
			LogHelper.log(logger, Level.WARNING, CLASS_NAME, "setupContext",
					"INVALID_PATH", new String[] { requestPath, contextRoot });
			requestMap.put(STATUS, 400);
		}

		try {
			// Normalization removes dot segments, so "/a/../b" is stored as "/b". A path that is
			// not a valid URI, for example one with a raw space, becomes "/INVALIDURI" with status
			// 400.
			requestMap.put(PATH, getNormalizedPath(requestPath));
		} catch (Exception ex) {
			// just return the request as is because otherwise CF will throw an
			// exception back to the client
			//
			LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "setupContext",
					"INVALID_REQUEST_PATH", new String[] { requestPath }, ex);
			requestMap.put(PATH, "/INVALIDURI");
			requestMap.put(STATUS, 400);
			validRequest = false;
		}
		
		requestMap.put(SERVER_NAME, req.getServerName());
		requestMap.put(SERVER_PORT, req.getServerPort());
		
		// Sets up the inbound headers before the output streams, because the lazy writer and the
		// request log read /request/headers/in/Content-Type to choose an encoding.
		setupHeaders(req, resp, requestMap);  // setup request headers
		requestMap.put(HEADERS_SENT, Boolean.FALSE);
		
		requestMap.put(COOKIES_IN, getCookieMap(req.getCookies()));
		requestMap.put(COOKIES_OUT, new ArrayList<Cookie>());
		// Exactly one of these puts OUTPUTSTREAM and WRITER into the request zone: lazy commands
		// normally, the logging stream when request logging is on.
		if(!requestLogging)
			createOutputStreamWriter(resp);
		else
			setupRequestLogging(req, resp);
		
		@SuppressWarnings("unchecked")
		Map<String,String[]> qparms = req.getParameterMap();
		// One builder is reused for every parameter key: setLength cuts it back to PARAMS plus "/"
		// before each name, so the parameter q gives the key PARAMS + "/q".
		StringBuilder sb = new StringBuilder(PARAMS.length()+1);
		sb.append(PARAMS).append('/');
		int slashIdx = sb.length();
		
		for (Map.Entry<String, String[]> qparm : qparms.entrySet()) {
			// Each parameter's String array is copied into a new list stored under its own key.
			List<String> values = new FirstElementArrayList();
			Collections.addAll(values, qparm.getValue());
			// We cannot allow empty parameter names (special characters, such
			// as '/' character, are fine; only truly empty or null keys are
			// illegal)
			if (!qparm.getKey().equals(""))
			{
				sb.setLength(slashIdx);
				sb.append(qparm.getKey());
				requestMap.put(sb.toString(), values); 
			}
			else {
				if (logger.isLoggable(Level.WARNING)) {
					LogHelper.log(logger, Level.WARNING, CLASS_NAME,
							"setupContext", "QUERY_KEY_EMPTY_STRING");
				}
			}
		}

		requestMap.put(FILES, req.getFileMap());

		requestMap.put(SCHEME, req.getScheme());
		requestMap.put(PROTOCOL, req.getVersion());
		requestMap.put(REMOTE_ADDRESS, req.getRemoteAddress());
		// The remote host name is looked up only if something reads it, and the result is cached
		// for the rest of the request.
		requestMap.put(REMOTE_HOST, new BaseCommandImpl() {
			Object value = null;
			public <T> T get(ParsedURI parsedUri) {
				if(value==null) {
					value = req.getRemoteHostName();
				}
				return (T) value;
			}
		});
		requestMap.put(REMOTE_PORT, req.getRemotePort());
		requestMap.put(LOCALES, new LocaleCommand());
		
		// Runs after the parameter map is read, so the X-Method-Override parameter can be found by
		// setupMethod.
		setupMethod(req);
		
		requestMap.put(INPUT, req.getInputStream());
		requestMap.put(COMMITTED, Boolean.FALSE);
		return validRequest;
	}

	
	/**
	 * An empty or null path throws only when contextRoot is null. A URISyntaxException is wrapped
	 * as a RuntimeException so the catch in setupContext turns it into status 400.
	 */
	private String getNormalizedPath(String path)
	{
		if (path == null || path.length() == 0)
		{
			if (contextRoot == null)
			{
				// CF should return 400 - so throw a RuntimeException (will be
				// caught in the setupContext to handle this)
				throw new RuntimeException("Unable to parse request empty path into URI");
			}
		}
		try
		{
			// The dummy scheme and host make the path parse as an absolute URI; "/x/./y" gives
			// "/x/y", and "" gives "".
			return new URI("http://host" + path).normalize().getPath();
		}
		catch (URISyntaxException e)
		{
			throw new RuntimeException("Unable to parse request path into URI: " + path, e);
		}
	}
	
	/**
	 * Both entries are commands built on first get. The writer reads Content-Type when it is first
	 * requested, so a handler that sets the outgoing Content-Type before asking for the writer
	 * controls its encoding. put returns the given value without storing it, so the command stays
	 * in place.
	 */
	private void createOutputStreamWriter(final ZeroHttpResponseImpl resp) {
		GlobalContext.zput(GlobalContextURIs.Request.OUTPUTSTREAM, new BaseCommandImpl() {
			ByteArrayOutputStream outputStream = null;
			public <T> T get(ParsedURI uri) {
				if(outputStream == null) {
					outputStream = new ByteArrayOutputStream(resp);
				}
				return (T)outputStream;
			}
		
			public <T, V> T put(ParsedURI parsedUri, V newValue) { 
				 return (T) newValue; 
			}
		}); 
		
		GlobalContext.zput(GlobalContextURIs.Request.WRITER, new BaseCommandImpl() {
			PrintWriter printWriter = null;
			public <T> T get(ParsedURI uri) {
				if(printWriter == null) {
					String contentType = (String)GlobalContext.zget(GlobalContextURIs.Request.Headers.OUT_CONTENT_TYPE0, null);
					if(contentType == null) {
						contentType = (String)GlobalContext.zget(GlobalContextURIs.Request.Headers.IN_CONTENT_TYPE0, null);
					}
					if(contentType == null) {
						contentType = defaultContentType;
					}
					String encoding = HttpHeaderUtil.getCharacterEncoding(contentType);
					// The writer wraps whatever OUTPUTSTREAM yields at that moment, normally the
					// lazily created stream above. Charset.forName throws an unchecked exception
					// for an unknown encoding name.
					OutputStream os = (OutputStream)GlobalContext.zget(GlobalContextURIs.Request.OUTPUTSTREAM, null);
					Writer writer = new OutputStreamWriter(os, Charset.forName(encoding));
					printWriter = new PrintWriter(writer);
				}
				return (T) printWriter;
			}
			 public <T, V> T put(ParsedURI parsedUri, V newValue) { 
				 return (T) newValue; 
			}
		});
		
		
	}
	

	/**
	 * With URI "/app/x" and query "a=1", the client URI is "/app/x?a=1"; a null query leaves the
	 * URI unchanged.
	 */
	private String getClientRequestURI(String requestUri, String queryString) {
		if (queryString == null) {
			return requestUri;
		} else {
			StringBuilder sb = new StringBuilder(requestUri);
			sb.append("?").append(queryString);
			return sb.toString();
		}
	}

	/**
	 * Groups cookies by name and keeps the order within each name. A null array would throw
	 * NullPointerException in the loop.
	 */
	private HashMap<String,List<Cookie>> getCookieMap(Cookie[] cookies) {
		HashMap<String,List<Cookie>> map = new HashMap<String,List<Cookie>>();

		for (Cookie c : cookies) {
			List<Cookie> list = map.get(c.getName());
			if (list == null) {
				list = new ArrayList<Cookie>();
				map.put(c.getName(), list);
			}
			list.add(c);
		}
		return map;
	}
	
	/**
	 * Every header name gets its own key, HEADERS_IN plus "/" plus the name, holding a copy of all
	 * its values.
	 */
	private void setupHeaders(final ZeroHttpRequestImpl req,
			final ZeroHttpResponseImpl resp, Map<String,Object> requestMap) {
		StringBuilder sb = new StringBuilder(HEADERS_IN.length()+1);
		sb.append(HEADERS_IN).append('/');
		int slashIdx = sb.length();
			
		for (String header : req.getHeaderNames()) { 
			List<String> reqValues = req.getHeaderValues(header);
			List<String> values = new FirstElementArrayList(reqValues.size());
			values.addAll(reqValues);

			sb.setLength(slashIdx);
			sb.append(header);
			requestMap.put(sb.toString(), values);
		}
	}

	/**
	 * Every Throwable from the handler is logged and swallowed, so service's finally block always
	 * runs after a normal return.
	 */
	private void fireEvents(final ZeroHttpRequestImpl req,
			final ZeroHttpResponseImpl resp) {
		
			if (logger.isLoggable(Level.FINER)) {
				LogHelper.log(logger, Level.FINER, CLASS_NAME, "fireEvents",
					"entering fireEvents(request, response)");
			}
			try {
				new DefaultRequestHandler().onRequest(new IResponseCommitter() {
					@Override
					public void commit() {
						if (logger.isLoggable(Level.FINER)) {
							LogHelper.log(logger, Level.FINER, CLASS_NAME,
									"completeRequest",
									"calling completeRequest(response)");
						}
						try {
							OutputStream os = (OutputStream)GlobalContext.zget(GlobalContextURIs.Request.OUTPUTSTREAM, null);
							Writer w = (Writer)GlobalContext.zget(GlobalContextURIs.Request.WRITER, null);
							InputStream in = (InputStream)GlobalContext.zget(GlobalContextURIs.Request.INPUT, null);
							// Writes the status section to the request log before completeRequest
							// sends the body through the same stream.
							logResponseStatus();
							resp.completeRequest(in, os, w);
						} catch(Throwable t) {
							LogHelper.log(
									logger,
									Level.SEVERE,
									CLASS_NAME,
									"completeRequest",
									"ERROR_COMPLETING_REQUEST",
									t.getMessage(), t);
						}
					}
				});
			} catch(Throwable t) {
				LogHelper.log(
						logger,
						Level.SEVERE,
						"ChannelFrameworkAdapter",
						"fireEvents",
						"REQUEST_HANDLER_ERROR",
						t.getMessage(), t);
			}



			if (logger.isLoggable(Level.FINER)) {
				LogHelper.log(logger, Level.FINER, CLASS_NAME, "fireEvents",
					"leaving fireEvents(request, response)");
			}
	}

	/**
	 * The sendingHeaders event fires first so listeners can still add or change outgoing headers
	 * before they are copied. A failure in that event is logged and header copying goes on.
	 */
	@Override
	public void setHeaders(ZeroHttpResponseImpl resp, boolean hasResponseEntity) {
		try {
			EventEngine.fire("sendingHeaders", null, EventDispatcher.INSTANCE, false);

		} catch (Exception e) {
			String uri = (String) GlobalContext.zget("/request/uri");
			LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "setHeaders",
					"ERROR_RESPONSE_LOG", uri, e);
		}
	
		// A default Content-Type is set only when the response has an entity; if no default is
		// configured either, a warning is logged and no Content-Type is added.
		if (hasResponseEntity) {
			String contentType = (String) GlobalContext.zget(GlobalContextURIs.Request.Headers.OUT_CONTENT_TYPE0, null);
			if (contentType == null) {
				contentType = defaultContentType;
				if (contentType != null)
				{
					GlobalContext.zput(GlobalContextURIs.Request.Headers.OUT_CONTENT_TYPE, contentType);
				}
				else 
				{
					LogHelper.log(logger, Level.WARNING, CLASS_NAME,
									"setHeaders", "NO_CONTENT_TYPE");
				}
			}
			
		}
		
		
		Map<String,Object> requestMap = ((DefaultZoneHandlerImpl)GlobalContext.getContext().getZoneHandler2(GlobalContextURIs.Request.SELF).getZoneHandler()).get_map();
			
		for (Map.Entry<String, Object> header : requestMap.entrySet()) {
			String headerName = header.getKey();
			// Copies every request-zone key under HEADERS_OUT onto the response, so HEADERS_OUT +
			// "/Expires" becomes the header Expires with each non-null value appended in order.
			if (headerName.startsWith(HEADERS_OUT))
			{
				 headerName = headerName.substring(HEADERS_OUT.length() + 1);

				List<String> headerValue = (List<String>)header.getValue();
				try {
					for (String value : headerValue) {
						if(value != null) {
							resp.appendHeader(headerName, value);
						}
						else {
							LogHelper.log(logger, Level.WARNING, CLASS_NAME,
									"setHeaders", "ILLEGAL_HEADER_VALUE",
									new Object[] {headerName, "null"});
						}
					}
				} catch (ClassCastException cce) {
					LogHelper.log(logger, Level.WARNING, CLASS_NAME,
							"setHeaders", "ILLEGAL_HEADER_VALUE",
							new Object[] {headerName, headerValue}, cce);
				}
			}
		}
		

		// When neither Expires nor Cache-Control was set and the status is not 304, "max-age=0,
		// must-revalidate" is added so clients revalidate.
		boolean notModifiedResponse = getResponseStatus() == 304;
		if (!requestMap.containsKey(EXPIRES) && !requestMap.containsKey(CACHE_CONTROL) && !notModifiedResponse) {
			// no caching headers were set, so require revalidation
			resp.appendHeader(HttpConstants.HDR_CACHE_CONTROL, "max-age=0, must-revalidate");
		}
		// Each outgoing cookie becomes its own Set-Cookie header.
		List<Cookie> cookies = (List<Cookie>)requestMap.get(COOKIES_OUT);
		if(cookies != null) {
			for(Cookie cookie : cookies) {
				resp.appendHeader(HttpConstants.HDR_SET_COOKIE, CookieUtils.toString(cookie));
			}
		}
		if (compressResponse) {
			resp.compressResponse();
		}

	}

	/**
	 * Turns off the byte limit and forwarding to the response so the status section goes only to
	 * the log file, then turns forwarding back on; useLimit stays off afterwards.
	 */
	public void logResponseStatus() {
		if (requestLogging) {
			RequestDataFileOutputStream os = (RequestDataFileOutputStream) GlobalContext.zget(GlobalContextURIs.Request.OUTPUTSTREAM, null);
			os.useLimit = false;
			os.setWrite2source(false);
			int status = getResponseStatus();

			StringBuilder sb = new StringBuilder()
					.append("\r\nResponse Code: ").append(status).append("\r\n");
			try {
				os.write(UTF8Constants.getUTF8Bytes("\r\n=========================RESPONSE CODE=========================\r\n"));
				os.write(UTF8Constants.getUTF8Bytes(sb.toString()));
			} catch (IOException e) {
				e.printStackTrace();
			}
			os.setWrite2source(true);
		}
	}

	/**
	 * Returns null when request logging is off; otherwise opens, read-write, the path that
	 * setupRequestLogging stored under /request/requestLog.
	 */
	@Override
	public RandomAccessFile openRequestLogFile()
			throws FileNotFoundException {
		RandomAccessFile raf = null;
		if (requestLogging) {
			String requestLogLocation = (String) GlobalContext.zget("/request/requestLog");
			raf = new RandomAccessFile(requestLogLocation, "rw");
		}
		return raf;
	}
	/**
	 * False when /config/accessLogging is absent.
	 */
	@Override
	public boolean accessLoggingEnabled() {
		boolean enabled=false;
		if(GlobalContext.zcontains("/config/accessLogging") )
		{
			enabled = (Boolean)GlobalContext.zget("/config/accessLogging");
		}
		return enabled;
	}
	
	@Override
	public void headersSent() {
		GlobalContext.zput(GlobalContextURIs.Request.Headers.SENT, Boolean.TRUE);
	}

	/**
	 * A missing or unparsable status gives 500. An Integer is used directly and any other object
	 * is parsed from its toString, so a Long 404 or the string "404" gives 404, while "abc" gives
	 * 500.
	 */
	@Override
	public int getResponseStatus() {
		Object statusObject =GlobalContext.zget(GlobalContextURIs.Request.STATUS, null);
		int status = 500;
		if(statusObject == null) {
			LogHelper.log(logger, Level.WARNING, CLASS_NAME,
					"getResponseStatus", "NO_STATUS");
		}
		else if(statusObject instanceof Integer) {
			status = (Integer)statusObject;
		}
		else {
			try {
				status = Integer.parseInt(statusObject.toString());
			} catch (NumberFormatException nfe) {
				LogHelper.log(logger, Level.WARNING, CLASS_NAME,
						"getResponseStatus", "INVALID_STATUS",
						statusObject.toString());
			}
		}
		return status;
	}

	/**
	 * HEAD is recorded as GET. A POST takes its method from the X-Method-Override parameter, or
	 * else the header, so POST ?X-Method-Override=DELETE becomes DELETE. Every other method is
	 * kept as sent.
	 */
	private void setupMethod(ZeroHttpRequestImpl req) {

		String newMethod = null;
		String method = req.getMethod();

		if ("HEAD".equals(method))
			newMethod = "GET";

		else if ("POST".equals(method)) {

			// Check for "X-Method-Override" parameter.
			newMethod = req.getParameter("X-Method-Override");
			if (newMethod == null)
				newMethod = req.getHeader("X-Method-Override");
		}

		if (newMethod == null) {
			newMethod = method;
		} else {
			if (logger.isLoggable(Level.FINER)) {
				LogHelper.log(logger, Level.FINER, CLASS_NAME, "setupMethod",
						"overriding request method " + method + " with " + newMethod);
			}
		}
		GlobalContext.zput(GlobalContextURIs.Request.METHOD, newMethod);
	}
	/**
	 * These getters are what the monitor task reads on each tick.
	 */
	public static long getLastRequestServiceTime() {
		return lastRequestServiceTime.longValue();
	}

	public static long getMaxRequests() {
		return maxRequests;
	}

	public static long getNumService() {
		return numService.get();
	}

	public static long getIdleTimeout() {
		return idleTimeout;
	}

	/**
	 * Creates at most one monitor until the server stops. The timer is a daemon thread, so it does
	 * not keep the JVM alive. The first check runs at once, then every 1000 ms.
	 */
	private synchronized void setupRecycleRequiredMonitor() {
		// Both fields are null only before the first setup or after stop, so repeated calls create
		// no second timer.
		if(timer == null && monitorTask == null) {
			if (logger.isLoggable(Level.FINE)) {
				LogHelper.log(logger, Level.FINE, CLASS_NAME, 
					"setupRecycleRequiredMonitor",
					"Setting up recycle monitor with maxRequests="+maxRequests+ " idleTimeout="+idleTimeout);
			}
			timer = new Timer("Recycle Monitor", true);
			monitorTask = new RecycleRequiredMonitorTask();
			timer.schedule(monitorTask, 0L, 1000L);
		}
	}
	
	/**
	 * Each tick checks the idle limit first and the request limit only if idle did not trigger, so
	 * /tmp/zso/recycle/reason is set to 1 for idle or 2 for max requests. After one recycle
	 * request, or any exception, the task cancels itself and monitoring stops.
	 */
	private static class RecycleRequiredMonitorTask extends TimerTask {
		@Override
		public void run() {
			try {
				if (logger.isLoggable(Level.FINEST)) {
					LogHelper.log(logger, Level.FINER, CLASS_NAME, 
						"monitorTask.run", "Checking for recycle attributes");
				}
				boolean shouldShutDown = false;
				if ((getIdleTimeout() > -1)) {
					long lastServiceTime = getLastRequestServiceTime();
					long currentTime = QuickApproxTime.getRef().getApproxTime();
					// Integer division truncates, so a difference of 299999 gives 299 and must
					// reach idleTimeout before the check passes.
					long elapsed = (currentTime - lastServiceTime)/1000L;
					// Idle recycling also needs zero active connections, so an idle period that
					// ends with a connection still open waits for a later tick.
					if (elapsed >= getIdleTimeout() && server.getCurrentActiveConnections() == 0) {
						shouldShutDown = true;
						GlobalContext.zput("/tmp/zso/recycle/reason", 1);
						if (logger.isLoggable(Level.FINER)) {
							LogHelper.log(logger, Level.FINER, CLASS_NAME,
									"monitorTask.run", 
									"Idle Timeout has been reached");
						}
					}

				}
				if (shouldShutDown == false && getMaxRequests() > -1) {
					// With maxRequests 1000, the first tick after the 1000th counted request
					// triggers the recycle.
					if (getNumService() >= getMaxRequests()) {
						shouldShutDown = true;
						GlobalContext.zput("/tmp/zso/recycle/reason", 2);
						if (logger.isLoggable(Level.FINER)) {
							LogHelper.log(logger, Level.FINER, CLASS_NAME,
								"monitorTask.run", "Max Requests has been reached");
						}
					}
				}
				if (shouldShutDown) {
					if (logger.isLoggable(Level.FINE)) {
						LogHelper.log(logger, Level.FINE, CLASS_NAME, 
							"monitorTask.run",
							"Limits have been reached, a restart request will be issued");
					}
					DaemonManager.requestRecycle();
					this.cancel();
				}
			}
			catch(Exception ex) {
				if (logger.isLoggable(Level.FINE)) {
					LogHelper.log(logger, Level.FINE, CLASS_NAME,
							"monitorTask.run",
							"An exception as occurred on the recycle monitor thread:"+ex, ex);
				}
				this.cancel();
			}
		}
	}

}
