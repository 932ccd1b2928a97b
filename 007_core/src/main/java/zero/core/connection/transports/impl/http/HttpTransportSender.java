/*
 * Opens an outbound HTTP connection to one resource, builds the request message, sends it, and
 * exposes the response lazily. The constructor reads timeouts, proxy, HTTPS configuration and
 * credentials from the global context under "/connection/request/protocol/", connects
 * synchronously, and prepares the request with a Host header and optional Basic authorization
 * headers. Callers then set the method, add headers and cookies, and either obtain the request
 * output stream or call sendRequestWithEmptyBody, which hands completion of the send to the
 * callback handler. The first response query blocks on that handler and caches the response
 * message for later queries. discard releases the connection and streams, and finalize calls it as
 * well.
 */
package zero.core.connection.transports.impl.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import zero.core.connection.Connection;
import zero.core.connection.ConnectionException;
import zero.core.context.GlobalContext;
import zero.core.cookie.Cookie;
import zero.core.cookie.CookieUtils;
import zero.core.logging.LogHelper;
import zero.core.security.util.Base64;
import zero.core.security.util.XOREncoder;
import zero.network.vendor.buffermgmt.ZeroByteBuffer;
import zero.network.vendor.channel.framework.OutboundVirtualConnection;
import zero.network.vendor.genericbnf.exception.MessageSentException;
import zero.network.vendor.genericbnf.exception.UnsupportedMethodException;
import zero.network.vendor.http.channel.HttpConstants;
import zero.network.vendor.http.channel.HttpRequestMessage;
import zero.network.vendor.http.channel.HttpResponseMessage;
import zero.network.vendor.http.channel.outbound.HttpOutboundServiceContext;

/**
 * Sender implementation handling the transport layer of an HTTP connection to an origin server
 */
public class HttpTransportSender
{
  /**
   * Serves both as the logger name and as the source class in every log record.
   */
  private static final String CLASS_NAME = HttpTransportSender.class.getCanonicalName();

  /**
   * Logging facility
   */
  private static Logger _logger = Logger.getLogger(CLASS_NAME, Connection.class.getPackage().getName() + ".messages");

  /**
   * Each parameter name below is appended to "/connection/request/protocol/" when it is looked up;
   * the three timeouts are given in seconds and converted to milliseconds in the constructor.
   */
  public static final String CONNECT_TIMEOUT = "connectionTimeout";

  public static final String READ_TIMEOUT = "readTimeout";

  public static final String WRITE_TIMEOUT = "writeTimeout";

  public static final String PROXY_HOST = "proxyHost";

  public static final String PROXY_PORT = "proxyPort";

  public static final String PROXY_USERID = "proxyUserid";

  public static final String PROXY_PASSWORD = "proxyPassword";

  public static final String USERID = "userid";

  public static final String PASSWORD = "password";

  public static final String HTTPS_CONFIG = "httpsConfig";

  public static final String TRUSTSTORE = "trustStore";

  public static final String TRUSTSTORE_PASSWORD = "trustStorePassword";

  public static final String TRUSTSTORE_TYPE = "trustStoreType";

  public static final String KEYSTORE = "keyStore";

  public static final String KEYSTORE_PASSWORD = "keyStorePassword";

  public static final String KEYSTORE_TYPE = "keyStoreType";

  public static final String DISABLE_TRUST_VERIFICATION = "disableTrustVerification";

  public static final String PROTOCOL = "protocol";

  /**
   * Header names that addRequestHeader refuses to override: Host is always kept, and the two
   * authorization headers are kept only when credentials were configured.
   */
  public static final String AUTHORIZATION = "Authorization";

  public static final String PROXY_AUTHORIZATION = "Proxy-Authorization";

  public static final String BASIC = "Basic";

  public static final String HOST = "Host";

  /**
   * Boxed so it can be passed as the lookup default; it is used even when no proxy host is
   * configured.
   */
  private static final Integer PROXYPORT_DEFAULT = new Integer(8080);

  /**
   * Name of the HTTPS configuration handed to the channel chain; stays null when the parameter is
   * unset.
   */
  private String httpsConfig;

  /**
   * True only when the constructor added an Authorization header from the configured userid;
   * addRequestHeader then drops any caller-supplied Authorization header.
   */
  private boolean hasAuthorizationCredentials;

  /**
   * Same as the flag above, but for Proxy-Authorization and the proxy userid.
   */
  private boolean hasProxyAuthorizationCredentials;

  private String resource; // URL string passed to constructor

  /**
   * Built from the resource, connect timeout and proxy settings; it supplies the Host header value
   * and filters response cookies.
   */
  private HttpTransportAddress httpAddress;

  /**
   * Set to null by discard once the connection has been closed, so a later discard does not close
   * it twice.
   */
  private OutboundVirtualConnection outboundVirtualConnection;

  private HttpOutboundServiceContext outboundContext;

  private HttpRequestMessage requestMessage;

  private HttpResponseMessage responseMessage;

  /**
   * Receives completion of the request send; getResponse waits on it, and discard checks its
   * completion state before closing.
   */
  private HttpTransportCallback callbackHandler;

  /**
   * Created on the first getResponseInputStream call that expects a body, and cleared by discard.
   */
  private HttpTransportResponseInputStream responseInputStream;

  /**
   * Created on the first getRequestOutputStream call, and cleared by discard.
   */
  private HttpTransportRequestOutputStream requestOutputStream;

  /**
   * Static, so the discard bodies of all senders in the process are serialised on this one lock.
   */
  private static Object discardLock = new Object();

  /**
   * Any failure here, including a non-integer timeout or port parameter (ConnectionException) or a
   * failed connect, propagates and leaves no usable sender.
   */
  public HttpTransportSender(String resource) throws Exception
  {
    this.resource = resource;
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "HttpTransportSender", "ENTRY this:{0} resource:{1}",
          new Object[] {this,resource});
    }
    // With no configuration this gives 15000 ms to connect and 60000 ms each for reads and writes;
    // for example, connectionTimeout "5" becomes 5000.
    final int connectTimeout = readIntegerParameter(CONNECT_TIMEOUT,15,"CWPZC1170") * 1000;
    final int readTimeout = readIntegerParameter(READ_TIMEOUT,60,"CWPZC1171") * 1000;
    final int writeTimeout = readIntegerParameter(WRITE_TIMEOUT,60,"CWPZC1172") * 1000;
    if (_logger.isLoggable(Level.FINEST))
    {
      LogHelper.log(_logger, Level.FINEST, CLASS_NAME,
          "HttpTransportSender",
          "this:{0} connectTimeout:{1} readTimeout:{2} writeTimeout:{3}",
          new Object[] {this,connectTimeout,readTimeout,writeTimeout});
    }
    final String proxyHost = readStringParameter(PROXY_HOST,null);
    // Defaults to 8080 even when proxyHost is null; HttpTransportAddress receives both values.
    final int proxyPort = readIntegerParameter(PROXY_PORT,PROXYPORT_DEFAULT,"CWPZC1173");
    httpsConfig = readStringParameter(HTTPS_CONFIG,null);
    httpAddress = new HttpTransportAddress(resource,connectTimeout/*ms*/,
        proxyHost,proxyPort);
    outboundVirtualConnection = 
        HttpTransportChannelChain.createOutboundConnection(
            httpAddress,httpsConfig);
    if (_logger.isLoggable(Level.FINEST))
    {
      LogHelper.log(_logger, Level.FINEST, CLASS_NAME,
          "HttpTransportSender",
          "this:{0} outboundVirtualConnection:{1}",
          new Object[] {this,outboundVirtualConnection});
    }
    // Connect synchronously
    outboundVirtualConnection.connect(httpAddress);
    // The channel accessor is read only after connect returns, and is cast to the HTTP outbound
    // context that carries the request and response messages.
    outboundContext = (HttpOutboundServiceContext)
        outboundVirtualConnection.getChannelAccessor();
    // Applied to the connection context, so they govern every later body read and write; the
    // connect timeout was already applied through the address.
    outboundContext.setReadTimeout(readTimeout);
    outboundContext.setWriteTimeout(writeTimeout);
    if (_logger.isLoggable(Level.FINEST))
    {
      LogHelper.log(_logger, Level.FINEST, CLASS_NAME,
          "HttpTransportSender",
          "this:{0} outboundContext:{1} httpAddress:{2}",
          new Object[] {this,outboundContext,httpAddress});
    }
    // The request URL is the full resource string passed to the constructor.
    requestMessage = outboundContext.getRequest();
    requestMessage.setRequestURL(resource);
    // Host header value is taken from the transport address
    requestMessage.appendHeader(HOST,httpAddress.getHostHeaderValue());
    // Default Authorization header from 'userid' and 'password'
    hasAuthorizationCredentials = 
        setAuthorizationHeader(AUTHORIZATION,USERID,PASSWORD);
    // Default Proxy-Authorization header from 'proxyUserid' and 'proxyPassword'
    hasProxyAuthorizationCredentials = 
        setAuthorizationHeader(PROXY_AUTHORIZATION,PROXY_USERID,PROXY_PASSWORD);
    // The handler is given twice the read timeout, 120000 ms with the defaults.
    callbackHandler = new HttpTransportCallback(this,readTimeout*2);
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "HttpTransportSender",
          "EXIT this:{0} requestMessage:{1}",
          new Object[] {this,requestMessage});
    }
  }

  @Override
  public String toString()
  {
    // Used as the "this" argument in every log message, so log lines show the resource and HTTPS
    // configuration.
    return super.toString() + '{' + resource + ", " + 
        httpsConfig + '}';
  }

  /**
   * Returns true only when the userid parameter is set. The password defaults to "" and is passed
   * through XOREncoder.decode, joined to the userid with a colon (userid "u" and decoded password
   * "p" give "u:p"), encoded as ISO-8859-1 bytes, Base64-encoded, and prefixed with "Basic ".
   */
  private boolean setAuthorizationHeader(final String headerName,
      final String useridParm, final String passwordParm)
      throws UnsupportedEncodingException 
  {
    String userid = readStringParameter(useridParm,null);
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "getBasicAuthorizationString",
          "this:{0} useridParm:{1} userid:{2}",
          new Object[] {this,useridParm,userid});
    }
    // With no userid, no header is added and the password is never read, so the caller may still
    // supply this header through addRequestHeader.
    if (userid != null)
    {
      String password = readStringParameter(passwordParm,"");
      byte[] bytes = (userid + ':' + XOREncoder.decode(password)).
          getBytes("ISO-8859-1");
      String credentials = BASIC + ' ' + Base64.encode(bytes);
      requestMessage.appendHeader(headerName,credentials);
      return true;
    }
    return false;
  }

  /**
   * Sets the HTTP request method to perform when contacting the resource
   * (or proxy).
   * 
   * @param operation
   * @throws UnsupportedMethodException 
   */
  public void setRequestMethod(final Connection.Operation operation) 
      throws UnsupportedMethodException
  {
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "setRequestMethod","this:{0} operation:{1}",
          new Object[] {this,operation});
    }
    // The enum's string form becomes the request method; isResponseBodyExpected later compares it
    // with HEAD's string form.
    requestMessage.setMethod(operation.toString());
  }

  /**
   * Appends a header name and value to the request header. Host and
   * configured Authorization/Proxy-Authorization headers are not overridden.
   * 
   * @param name
   * @param value
   */
  public void addRequestHeader(final String name, final String value)
  {
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "addRequestHeader", "this:{0} name:{1} value:{2}",
          new Object[] {this,name,value});
    }
    // The header is dropped if it is Host, if it is Authorization and credentials were configured,
    // or if it is Proxy-Authorization and proxy credentials were configured; all comparisons
    // ignore case. For example, "authorization" is dropped when a userid is set and appended when
    // none is. Other names are appended, not replaced, so repeated names produce repeated headers.
    if ((!name.equalsIgnoreCase(AUTHORIZATION) || 
        !hasAuthorizationCredentials) && 
        (!name.equalsIgnoreCase(PROXY_AUTHORIZATION) || 
        !hasProxyAuthorizationCredentials) &&
        !name.equalsIgnoreCase(HOST))
    {
      requestMessage.appendHeader(name,value);
    }
  }

  /**
   * Appends a list of request Cookies to the HTTP request header
   * 
   * @param cookies
   */
  public void addRequestCookies(final List<Cookie> cookies)
  {
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger,Level.FINER,CLASS_NAME,
          "addRequestCookie",
          "ENTRY this:{0} cookie:{1}",
          new Object[] {this,cookies});
    }
    // An empty list adds no header; otherwise every cookie is concatenated, in list order, into a
    // single Cookie header, with the formatting supplied by CookieUtils.toString.
    if (cookies.size() > 0)
    {
      final StringBuilder str = new StringBuilder(40);
      for(final Cookie cookie: cookies)
      {
        str.append(CookieUtils.toString(cookie,true));
      }
      requestMessage.appendHeader(HttpConstants.HDR_COOKIE,str.toString());
    }
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger,Level.FINER,CLASS_NAME,
          "addRequestCookie",
          "EXIT this:{0}",
          new Object[] {this});
    }
  }

  /**
   * Called before writing the HTTP message body; only logs.
   */
  public void prepareForBody()
  {
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger,Level.FINER,CLASS_NAME,
          "prepareForBody",
          "this:{0}",
          new Object[] {this});
    }
  }

  /**
   * Returns an output stream to which outbound content may be written
   * 
   * @return OutputStream with outbound content
   */
  public OutputStream getRequestOutputStream()
  {
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger,Level.FINER,CLASS_NAME,
          "getRequestOutputStream",
          "ENTRY this:{0}",
          new Object[] {this});
    }
    // Repeated calls return the same stream until discard clears it.
    if (null == requestOutputStream)
    {
      requestOutputStream = new HttpTransportRequestOutputStream(this,
          outboundContext, requestMessage);
    }
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger,Level.FINER,CLASS_NAME,
          "getRequestOutputStream",
          "EXIT this:{0} result:{1}",
          new Object[] {this,requestOutputStream});
    }
    return requestOutputStream;
  }

  /**
   * Sends the request message without a body
   * @throws IOException 
   * @throws ConnectionException 
   * @throws MessageSentException 
   */
  public void sendRequestWithEmptyBody() 
      throws MessageSentException, IOException, ConnectionException
  {
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger,Level.FINER,CLASS_NAME,
          "sendRequestWithEmptyBody",
          "this:{0}",
          new Object[] {this});
    } 
    // A null buffer makes finishRequestMessage receive a null array, so only the headers are
    // written.
    sendRequestMessageAsynchronously(null);
  }

  /**
   * Sends the request and optional final buffer of data asynchronously.
   * 
   * @param finalBuffer
   *            optional ZeroByteBuffer to write to channel along with message
   *            headers
   * @throws IOException 
   */
   protected void sendRequestMessageAsynchronously(
      final ZeroByteBuffer finalBuffer) throws IOException
  {
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "sendRequestMessageAsynchronously",
          "ENTRY: this:{0} finalBuffer:{1}",
          new Object[] {this,finalBuffer});
    }
    try
    {
      // Stored on the handler before the finish call, so it is already in place whenever that
      // call's completion reaches the handler.
      callbackHandler.setFinalByteBuffer(finalBuffer);
      // The single final buffer is wrapped in a one-element array.
      outboundContext.finishRequestMessage(
          (null == finalBuffer) ? null : new ZeroByteBuffer[] { finalBuffer },
          callbackHandler,true);
    }
    catch (MessageSentException msgsntexc)
    {
      LogHelper.log(_logger, Level.SEVERE, CLASS_NAME,
          "sendRequestMessageAsynchronously", "CWPZC1182", msgsntexc, msgsntexc);
      // Convert to an IOException
      IOException ioexc = new IOException("Internal error: "+msgsntexc.toString());
      // The original exception is kept as the cause, so callers see only an IOException and can
      // still reach the channel error.
      ioexc.initCause(msgsntexc);
      throw ioexc;
    }
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "sendRequestMessageAsynchronously",
          "EXIT: this:{0}",
          new Object[] {this});
    }
  }

  /**
   * Invokes the response message on first use by any of the getResponse*
   * methods.
   * 
   * @throws IOException 
   * @throws ConnectionException 
   */
  private void getResponse() 
      throws IOException, ConnectionException
  {
    if (_logger.isLoggable(Level.FINEST))
    {
      LogHelper.log(_logger, Level.FINEST, CLASS_NAME,
          "getResponse",
          "ENTRY: this:{0} responseMessage:{1}",
          new Object[] {this,responseMessage});
    }
    // Only the first response query waits on the handler; later queries reuse the cached message,
    // so each sender blocks at most once here.
    if (null == responseMessage)
    {
      callbackHandler.waitForResponse();
      responseMessage = outboundContext.getResponse();
    }
    if (_logger.isLoggable(Level.FINEST))
    {
      LogHelper.log(_logger, Level.FINEST, CLASS_NAME,
          "getResponse",
          "EXIT: this:{0} responseMessage:{1}",
          new Object[] {this,responseMessage});
    }
  }

  /**
   * Returns a list containing all of the header field names present in the
   * response.
   * 
   * @return List<String> of header names
   * @throws IOException 
   * @throws ConnectionException 
   */
  public List<String> getResponseHeaderNames()
      throws IOException, ConnectionException
  {
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "getResponseHeaderNames",
          "ENTRY: this:{0}",
          new Object[] {this});
    }
    // Blocks until the response has arrived on the first query.
    getResponse();
    final List<String> result = responseMessage.getAllHeaders();
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "getResponseHeaderNames",
          "EXIT: this:{0} result:{1}",
          new Object[] {this,result});
    }
    return result;
  }

  /**
   * Returns a list containing all of the values associated with the header
   * field name in the response.
   * 
   * @param name
   * @return List<String> of header values
   * @throws IOException 
   * @throws ConnectionException 
   */
  public List<String> getResponseHeaderValues(final String name)
      throws IOException, ConnectionException
  {
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "getResponseHeaderValues",
          "ENTRY: this:{0} name:{1}",
          new Object[] {this,name});
    }
    getResponse();
    // Values come from the channel's response message for the given name.
    final List<String> result = responseMessage.getHeaderStringValues(name);
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "getResponseHeaderValues",
          "EXIT: this:{0} result:{1}",
          new Object[] {this,result});
    }
    return result;
  }

  /**
   * Returns a list containing all of the validated Cookies present in the response.
   * 
   * @return List<Cookie> for each Cookie in the response
   * @throws IOException 
   * @throws ConnectionException 
   */
  public List<Cookie> getResponseCookies()
      throws IOException, ConnectionException
  {
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "getResponseCookies",
          "ENTRY: this:{0}",
          new Object[] {this});
    }
    getResponse();
    final List<Cookie> result = new ArrayList<Cookie>();
    // Cookies for which validateResponseCookie returns null are left out, and the validated cookie
    // is added instead of the original.
    for(final Cookie cookie : responseMessage.getAllCookies())
    {
      final Cookie validatedCookie = 
          httpAddress.validateResponseCookie(cookie);
      if (null != validatedCookie)
      {    
        result.add(validatedCookie);
      }
    }
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "getResponseCookies",
          "EXIT: this:{0} result:{1}",
          new Object[] {this,result});
    }
    return result;
  }

  /**
   * Returns the HTTP response code present in the response.
   * 
   * @return int HTTP response code
   * @throws IOException 
   * @throws ConnectionException 
   */
  public int getResponseCode()
      throws IOException, ConnectionException
  {
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "getResponseCode",
          "ENTRY: this:{0}",
          new Object[] {this});
    }
    getResponse();
    // The status line's code is returned as a plain int.
    final int result = responseMessage.getStatusCodeAsInt();
if (408 == result)
{
  System.err.println("DEBUG 408 returned by HttpTransportSender.getResponseCode()");
  new IOException("CURRENT CALLSTACK").printStackTrace(System.err);
}
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "getResponseCode",
          "EXIT: this:{0} result:{1}",
          new Object[] {this,result});
    }
    return result;
  }

  /**
   * Returns an input stream from which inbound content may be read
   * 
   * @return InputStream with inbound content, or null if no body is expected
   * @throws IOException 
   * @throws ConnectionException 
   */
  public InputStream getResponseInputStream()
      throws IOException, ConnectionException
  {
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "getResponseInputStream",
          "ENTRY: this:{0}",
          new Object[] {this});
    }
    getResponse();
    // Returns null when no body is expected; otherwise one stream is created and reused until
    // discard clears it.
    if (null == responseInputStream && isResponseBodyExpected())
    {
      responseInputStream = new HttpTransportResponseInputStream(this,
          outboundContext);
    }
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "getResponseInputStream",
          "EXIT: this:{0} responseInputStream:{1}",
          new Object[] {this,responseInputStream});
    }
    return responseInputStream;
  }

  /**
   * Returns whether or not the body of a response will be sent by the server,
   * taking a Content-Length header, HEAD requests and the status code into account
   * 
   * @return boolean result of body expected check
   */
  private boolean isResponseBodyExpected()
  {
    // There are three cases. If the channel expects a body, the result is true. If not but
    // Content-Length is present, the result is true unless the request was HEAD or the status
    // forbids a body; for example, HEAD with "Content-Length: 10" gives false. With no
    // Content-Length, the result is false.
    if (responseMessage.isBodyExpected())
    {
      return true;
    }
    else if (responseMessage.containsHeader("Content-Length"))
    {
      return !(Connection.Operation.HEAD.toString().equals(requestMessage.getMethod())) &&
             responseMessage.getStatusCode().isBodyAllowed();
    }
    else
    {
      return false;
    }
  }

  /**
   * Discard any unclosed streams currently associated with response processing.
   */
  public void discard()
  {
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "discard",
          "ENTRY: this:{0} outboundVirtualConnection:{1} responseInputStream:{2} requestOutputStream:{3}",
          new Object[] {this,outboundVirtualConnection, responseInputStream, requestOutputStream});
    }
    // Reading completion and setting pendingClose under the handler's own monitor makes the two
    // steps atomic for any other code that synchronizes on the handler.
    boolean canClose = false;
    synchronized(callbackHandler)
    {
      canClose = callbackHandler.isComplete();
      callbackHandler.pendingClose(true); // <== INHIBIT CALLBACK ACTIVITY
    }
    synchronized (discardLock)
    {
      // If the send has not completed, the connection is left open and the field stays set, so a
      // later discard, for example from finalize, can close it once the handler reports
      // completion.
      if (canClose && null != outboundVirtualConnection)
      {
        // Only close the connection once outbound I/O has completed
        outboundVirtualConnection.close(null);
        outboundVirtualConnection = null;
      }
      // Streams are discarded whether or not the connection was closed, and each field is nulled
      // so a repeated discard skips it.
      if (null != responseInputStream)
      {
        responseInputStream.discard();
        responseInputStream = null;
      }
      if (null != requestOutputStream)
      {
        requestOutputStream.discard();
        requestOutputStream = null;
      }
    }
    if (_logger.isLoggable(Level.FINER))
    {
      LogHelper.log(_logger, Level.FINER, CLASS_NAME,
          "discard",
          "EXIT: this:{0}",
          new Object[] { this });
    }
  }

  /**
   * Ensure resources are released if discard() not executed by the caller
   */
  @Override
  protected void finalize() throws Throwable
  {
      // Calls discard even after an explicit discard; by then the nulled fields make the stream
      // steps no-ops.
      discard();
      super.finalize();
  }

  @SuppressWarnings(
    { "rawtypes", "unchecked" })
  private int readIntegerParameter(final String parmName,
      final Integer defaultValue,final String errorMessageKey) 
          throws ConnectionException
  {
    // The default is returned when the key is absent, so it can arrive as an Integer or as any
    // other object.
    final Object value = GlobalContext.zget("/connection/request/protocol/" +
       parmName,defaultValue);
    // Integers are returned directly; anything else is parsed from its string form, so "30" gives
    // 30. A value such as "abc" logs SEVERE with the message key, the value and the protocol name
    // (default "http"), then throws ConnectionException.
    if (value instanceof Integer)
    {
      return (Integer)value;
    }
    else
    {
      try
      {
        return Integer.parseInt(value.toString());
      }
      catch(final NumberFormatException nfexc)
      {
        LogHelper.log(_logger, Level.SEVERE, CLASS_NAME,
          "HttpTransportSender", errorMessageKey,
            new Object[] { value,GlobalContext.zget(
                  "/connection/request/protocol/_name","http") },nfexc);
        throw new ConnectionException("Invalid "+parmName+" property:"+
              value,nfexc);
      }
    }
  }

  @SuppressWarnings(
    { "rawtypes", "unchecked" })
  private String readStringParameter(final String parmName,
      final String defaultValue)
  {
    final Object value = GlobalContext.zget("/connection/request/protocol/" +
      parmName,defaultValue);
    // Non-null values are converted with toString, so non-String configuration values are
    // accepted; null stays null.
    return (null == value) ? null : value.toString();
  }
}
