package zero.core.cfadapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import zero.core.context.GlobalContext;
import zero.core.cookie.Cookie;
import zero.core.logging.LogHelper;
import zero.network.vendor.buffermgmt.ZeroByteBuffer;
import zero.network.vendor.http.channel.HttpConstants;
import zero.network.vendor.http.channel.HttpRequestMessage;
import zero.network.vendor.http.channel.exception.IllegalHttpBodyException;
import zero.network.vendor.http.channel.inbound.HttpInboundServiceContext;
import zero.util.http.HttpHeaderUtil;

/**
 * Wraps the vendor implementation of an HTTP request.
 *
 */
public class ZeroHttpRequestImpl {

	private static final String CLASS_NAME = ZeroHttpRequestImpl.class.getCanonicalName();
	private static final Logger logger = Logger.getLogger(CLASS_NAME, "zero.core.cfadapter.messages");

	private static final int PAYLOAD_BUFFER_SIZE = 1024 * 4;

	private HttpRequestMessage request;
	private HttpInboundServiceContext isc;
	private ZeroInputStream bbis = new ZeroInputStream();
	private HashMap<String, String[]> params;
	private Map<String, Map<String, String>[]> files;

	/**
	 * Initalizes this implementation based on the vendor {@link HttpInboundServiceContext}.
	 * 
	 * @param ctx	The vendor {@link HttpInboundServiceContext}.
	 */
	public void init(HttpInboundServiceContext ctx) {
		this.isc = ctx;
		request = this.isc.getRequest();
		bbis.init(isc);
	}
	
	/**
	 * Gets the associated request.
	 * 
	 * @return	The associated vendor {@link HttpRequestMessage}. 
	 */
	public HttpRequestMessage getRequest() {
		return request;
	}

	/**
	 * Returns the length, in bytes, of the request body 
	 * as reported by the request.
	 * 
	 * @return	the length of the request body.
	 */
	public long getContentLength() {
		return request.getContentLength();
	}

	/**
	 * Returns the MIME type of the body of the request, taken
	 * from the Content-Type header.
	 * 
	 * @return	a String containing the name of the MIME type 
	 * 			of the request.
	 */
	public String getContentType() {
		return request.getHeaderAsString(HttpConstants.HDR_CONTENT_TYPE);
	}

	/**
	 * Returns an input stream for reading binary data in the 
	 * request body. 
	 * 
	 * @return	a ZeroInputStream object for reading the 
	 * binary data in the request body.
	 */
	public ZeroInputStream getInputStream() {
		return bbis;
	}

	/**
	 * Returns the value of a parameter request as a String, 
	 * or null if the parameter does not exist.
	 * Parameters are contained in the query string or posted
	 * form data.
	 * 
	 * If the parameter has more than one value, the first
	 * value is returned.
	 * 
	 * If the parameter data was sent in the request body, such 
	 * as occurs with an HTTP POST request, then reading the 
	 * body directly through getInputStream can 
	 * interfere with the execution of this method.
	 * 
	 * @return	the value of the requested parameter, or null 
	 * if the parameter does not exist. 
	 */
	public String getParameter(String name) {

		// parse the parameters
		this.getParameterMap();

		String[] val = this.params.get(name);
		if (val != null) {
			// When a name has several values, the one seen first in the query string, and then in
			// the body, is returned.
			return val[0];
		}

		return null;

	}

	// We use this method so that we get a chance to log when we have an error,
	// really shouldn't get one with UTF-8.
	private void addEncodedParam(String label, String value) {
		// Each part is decoded on its own, so a failure in one still lets the other be decoded.
		// The pair is always added, with any part that failed left in its encoded form, and only
		// the last error is logged.
		Exception error = null;
		try {
			label = URLDecoder.decode(label, "UTF-8");
		} catch (Exception e) {
			error = e;
		}
		try {
			value = URLDecoder.decode(value, "UTF-8");
		} catch (Exception e) {
			error = e;
		}
		if (null != error) {
			LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "addEncodedParam",
					"REQUEST_HEADER_DECODE_ERROR", label + "=" + value, error);
		}

		this.addParam(label, value);

	}

	void addParam(String label, String value) {

		// Repeated names keep every value in arrival order; the new value goes last, and the array
		// grows by one on each add.
		String[] storedValues = this.params.get(label);
		String[] newValues;
		if (storedValues != null) {
			newValues = new String[storedValues.length + 1];
			System.arraycopy(storedValues, 0, newValues, 0,
					storedValues.length);
		} else {
			newValues = new String[1];
		}

		newValues[newValues.length - 1] = value;

		this.params.put(label, newValues);

	}

	/**
	 * Returns a map of the files posted as multipart form data.
	 *
	 * @return a map of the file names as the keys of the parameters
	 */
	public Map<String, Map<String, String>[]> getFileMap() {
		// Files are filled as a side effect of parsing the parameters, so parsing runs first if it
		// has not happened yet.
		if (this.params == null) {
			this.getParameterMap();
		}

		return this.files;
	}

	/**
	 * Returns a java.util.Map of the parameters of this request.
	 * Parameters are contained in the query string or posted form
	 * data.
	 *
	 * @return a java.util.Map containing parameter names as keys
	 *         and parameter values as map values, or an empty map if there
	 *         are no parameters.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, String[]> getParameterMap() {
		// Parameters are parsed once and cached; later calls return the same map, and the body is
		// read only on this first call.
		if (null == this.params) {
			this.params = new HashMap<String, String[]>(3);

			// Files stay an empty map unless the body is multipart form data.
			this.files = Collections.emptyMap();

			String queryString = this.getQueryString();
			if (queryString != null) {

				// for each parameter, parse and add to the parameter map
				StringTokenizer st = new StringTokenizer(queryString, "&");
				while (st.hasMoreTokens()) {
					String element = st.nextToken();
					int index = element.indexOf('=');
					if (index > -1) {
						String label = element.substring(0, index);
						String value = element.substring(index + 1);
						addEncodedParam(label, value);

					} else {
						addEncodedParam(element, "");
					}
				}
			}

			String contentType = this.getContentType();
			// Only POST and PUT bodies with a Content-Type are read for parameters; the query
			// string is parsed for every method.
			if ((this.getMethod().equals("POST") || this.getMethod().equals(
					"PUT"))
					&& contentType != null) {
				if (contentType.startsWith("application/x-www-form-urlencoded")) {

					char[] bufferedBody = new char[PAYLOAD_BUFFER_SIZE];
					String charSet = HttpHeaderUtil
							.getCharacterEncoding(contentType);
					if (null == charSet) {
						charSet = "UTF-8";
					}
					StringBuilder validParams = new StringBuilder();
					StringBuilder incompleteParams = new StringBuilder();
					int readlen = 0;
					int spin = 0;

					try {
						BufferedReader in = new BufferedReader(
								new InputStreamReader(this.getInputStream(),
										charSet));
						// The body is read in chunks of PAYLOAD_BUFFER_SIZE characters (4096),
						// decoded with the charset from Content-Type, or UTF-8 when none is given.
						while (-1 != (readlen = in.read(bufferedBody))) {
                            // A read of zero characters is only counted; the spin count is logged
                            // at FINER once reading ends.
                            if (0 == readlen) {
                                /* No data read, count the spin and read again */
                                ++spin;
                                continue;
                            }

							String paramString = new String(bufferedBody, 0,
									readlen);
							/*
							 * A read may end in the middle of a parameter.
							 * Everything up to the last '&' is complete and
							 * gets parsed; the rest is kept and joined with
							 * what the next read returns.
							 */
							int delimiter = paramString.lastIndexOf('&');
							// With no '&' in this chunk, the whole chunk is kept as an unfinished
							// parameter and validParams stays empty, so nothing is parsed for it.
							if (-1 == delimiter) {
								/* No complete parameter in this chunk yet */
								incompleteParams.append(paramString);
							} else {
								/* Complete parameters up to the last delimiter */
								validParams = incompleteParams
										.append(paramString.substring(0,
												delimiter));
								// The text after the last '&' starts the next unfinished
								// parameter. For example, the chunks "a=1&b=" then "2&c=3" parse
								// "a=1" first, then "b=2", and the final call below parses "c=3".
								if (delimiter != readlen) {
									incompleteParams = new StringBuilder(
											paramString.substring(
													delimiter + 1, readlen));
								} else {
									incompleteParams = new StringBuilder();
								}
							}
							processParameterString(validParams.toString());
							validParams.setLength(0);
						}
						// After end of input, the leftover text holds the last parameter, which
						// has no trailing '&'.
						processParameterString(incompleteParams.toString());
						if (logger.isLoggable(Level.FINER)) {
							logger.logp(Level.FINER, CLASS_NAME,
									"getParameterMap",
									"InputStream spin count: " + spin);
						}
					} catch (IOException e) {
						LogHelper.log(logger, Level.SEVERE, CLASS_NAME,
								"getParameterMap", "CONNECTION_ERROR", e
										.getMessage(), e);
					}

				} else if (contentType.startsWith("multipart/form-data")) {
					this.files = new HashMap<String, Map<String, String>[]>(3);

					try {
						MultipartFormData.process(this, this.files);
					} catch (IOException e) {
						// A multipart read failure records status 500 only when no status has been
						// set already; any earlier value is kept.
						if (GlobalContext.zget("/request/status") == null) {
							GlobalContext.zput("/request/status", Integer.valueOf(500));
						}
					}
				}
			}
		}

		return this.params;
	}

	/**
	 * Returns the name of the scheme used to make this request. Will be
	 * something like <tt>http</tt> or <tt>https</tt>.
	 *
	 * @return the scheme.
	 */
	public String getScheme() {
		// A value from this header, when present, takes the place of the scheme from the request
		// line; the same precedence applies to the server name, port, remote host, remote address
		// and version below.
		if (request.containsHeader(HttpConstants.HDR_$WSSC)) {
			return request.getHeaderAsString(HttpConstants.HDR_$WSSC);
		}

		return request.getScheme();
	}

	/**
	 * Returns the host name of the server to which the request was sent,
	 * taken from the request's virtual host, or the local IP address if
	 * there is none.
	 *
	 * @return the server name, or the IP if there are none.
	 */
	public String getServerName() {
		String serverName = null;

		if (request.containsHeader(HttpConstants.HDR_$WSSN)) {
			serverName = request.getHeaderAsString(HttpConstants.HDR_$WSSN);
		} else {
			serverName = request.getVirtualHost();
			// if the host name is null, use the local inet address's
			// IP address as the server name
			if (null == serverName) {
				// With no virtual host, the local address the connection arrived on is used as the
				// server name.
				serverName = isc.getLocalAddr().getHostAddress();
			}
		}

		return serverName;
	}

	/**
	 * Returns the port number to which the request was sent, taken from the
	 * request's virtual port, or the local port the client connection was
	 * accepted on.
	 *
	 * @return the server port.
	 */
	public int getServerPort() {
		int serverPort = -1;

		if (request.containsHeader(HttpConstants.HDR_$WSSP)) {

			serverPort = request.getHeaderAsInteger(HttpConstants.HDR_$WSSP);
		} else {
			serverPort = request.getVirtualPort();
			// A virtual port of -1 means none was given, so the local port of the connection is
			// used.
			if (-1 == serverPort) {
				serverPort = isc.getLocalPort();
			}
		}

		return serverPort;
	}

	/**
	 * Returns an array of all the cookies included with this request, or an
	 * empty array if the request contains no cookies.
	 *
	 * @return an array of all cookies.
	 */
	public Cookie[] getCookies() {
		List<Cookie> cookies = request.getAllCookies();
		Cookie[] ca = new Cookie[cookies.size()];
		cookies.toArray(ca);
		return ca;
	}

	/**
	 * Returns the value of the specified request header as a String.
	 *
	 * @param name a String specifying the header name.
	 * @return a String containing the value of the requested header.
	 */
	public String getHeader(String name) {
		return request.getHeaderAsString(name);
	}

	/**
	 * Returns a list of all the header names this request contains.
	 *
	 * @return a list of all the header names.
	 */
	public List<String> getHeaderNames() {
		return request.getAllHeaders();
	}

	/**
	 * Returns a handle to the content of this inbound service context associated with this
	 * HTTP request as a {@link ZeroByteBuffer}.
	 */
	public ZeroByteBuffer getRawRequestBuffer() {
		// Null is returned when reading the raw body buffer fails; the exception is printed and
		// not thrown on.
		ZeroByteBuffer zbb = null;
		try {
			zbb = this.isc.getRawRequestBodyBuffer();
		} catch (IllegalHttpBodyException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return zbb;
	}

	/**
	 * Returns the Internet Protocol (IP) source port of the client or last
	 * proxy that sent the request.
	 *
	 * @return an integer specifying the port number.
	 */
	public int getRemotePort() {
		return isc.getRemotePort();
	}

	/**
	 * Return the address of the client (or last proxy)
	 *
	 * @return	The client address.
	 */
	public InetAddress getRemoteInetAddress() {
		return this.isc.getRemoteAddr();
	}

	/**
	 * Returns the fully qualified name of the client or the last proxy that
	 * sent the request. If the hostname cannot be resolved, this method
	 * returns the dotted-string form of the IP address.
	 *
	 * @return a String containing the fully qualified name of the client.
	 */
	public String getRemoteHostName() {

		if (this.request.containsHeader(HttpConstants.HDR_$WSRH)) {
			return this.request.getHeaderAsString(HttpConstants.HDR_$WSRH);
		}

		return this.getRemoteInetAddress().getHostName();
	}

	/**
	 * Returns the Internet Protocol (IP) address of the client or last proxy
	 * that sent the request.
	 *
	 * @return a String containing the IP address of the client.
	 */
	public String getRemoteAddress() {

		if (this.request.containsHeader(HttpConstants.HDR_$WSRA)) {
			return this.request.getHeaderAsString(HttpConstants.HDR_$WSRA);
		}

		return this.getRemoteInetAddress().getHostAddress();
	}

	/**
	 * Unclear whether this is supposed to be "taken" from the
	 * start-line,
	 * but we do that by default...
	 *
	 * @return The name of the HTTP protocol version
	 */
	public String getVersion() {
		if (this.request.containsHeader(HttpConstants.HDR_$WSPR)) {
			return this.request.getHeaderAsString(HttpConstants.HDR_$WSPR);
		}

		return this.request.getVersion();
	}

	/**
	 * Returns all the values of the specified request header as a list
	 * of String objects.
	 *
	 * @param name a String specifying the header name.
	 * @return a list of String objects containing the values of the
	 *         requested header.
	 */
	public List<String> getHeaderValues(String name) {
		return request.getHeaderStringValues(name);
	}

	/**
	 * Returns the value of the specified request header as an int.
	 *
	 * @param name the name of the header.
	 * @return an integer containing the value of the requested header.
	 */
	public int getIntHeader(String name) {
		return request.getHeaderAsInteger(name);
	}

	/**
	 * Returns the name of the HTTP method with which this request was made,
	 * for example, GET, POST, or PUT.
	 *
	 * @return a String specifying the name of the method with which this
	 *         request was made.
	 */
	public String getMethod() {
		return request.getMethod();
	}

	/**
	 * Returns the path information of this request, which is the request URI.
	 *
	 * @return a String specifying the path information.
	 */
	public String getPathInfo() {
		return request.getRequestURI();
	}

	/**
	 * Returns the query string that is contained in the request URL after the
	 * path.
	 *
	 * @return a String containing the query string.
	 */
	public String getQueryString() {
		return request.getQueryString();
	}

	/**
	 * Returns the URI of this request.
	 *
	 * @return a String specifying the request URI.
	 */
	public String getRequestURI() {
		return request.getRequestURI();
	}

	/**
	 * Parses the parameter string into parameter names and values & puts them
	 * into the local parameter list.
	 *
	 * <p>The paramString should be a list of parameter names and values in
	 * String format, ex: "name1=value1&name2=value2"
	 *
	 * @param paramString string of parameter names and values
	 */
	private void processParameterString(String paramString) {
		if (null != paramString && 0 != paramString.length()) {
			StringTokenizer st = new StringTokenizer(paramString, "&");
			while (st.hasMoreTokens()) {
				String element = st.nextToken();
				// The limit of 2 keeps any later '=' inside the value, so "a=b=c" gives name "a"
				// and value "b=c". An element with no '=' is added with an empty value.
				String[] items = element.split("=", 2);

				if (items.length > 1) {
					addEncodedParam(items[0], items[1]);
				} else if (items.length == 1) {
					addEncodedParam(items[0], "");
				}
			}
		}
	}
}
