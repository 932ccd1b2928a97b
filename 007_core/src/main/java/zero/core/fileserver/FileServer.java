/*
 * Sends a file's bytes as the HTTP response for the path in the event context. onGET checks
 * request preconditions against the file's modification time, sets Cache-Control and optionally an
 * ETag, and then calls returnFile. onRender streams the same file as an included fragment.
 * returnFile fills the response headers in the request context before sendFile writes the body, so
 * the headers are always set first. PUT and DELETE are answered with 405, and POST is treated the
 * same as GET.
 */
package zero.core.fileserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import zero.core.cfadapter.ZeroOutputStream;
import zero.core.context.GlobalContext;
import zero.core.context.GlobalContextURIs;
import zero.core.context.uri.ParsedURI;
import zero.core.context.uri.URIParser;
import zero.core.etags.Etag;
import zero.core.etags.PreconditionValidator;
import zero.core.logging.LogHelper;
import zero.core.utils.FileUtils;
import zero.core.views.ErrorPage;
import zero.network.internal.http.channel.impl.HttpDateFormat;
import zero.network.vendor.http.channel.values.SchemeValues;

public class FileServer
{
  private static final String CLASS_NAME = FileServer.class.getCanonicalName();
  private static final Logger logger = Logger.getLogger(CLASS_NAME, "zero.core.fileserver.messages");

  public static final ParsedURI EVENT_PATH = URIParser.parse("/event/path");
  public static final ParsedURI EVENT_EXTENSION = URIParser.parse("/event/extension");
  public static final ParsedURI EVENT_HEADERSOUT = URIParser.parse("/event/headersOut");
  

  public void onGET()
  {
    String path = (String)GlobalContext.zget(EVENT_PATH, null);
    
    File f = new File(path);
    // The modification time in milliseconds does double duty: it is the ETag value and the
    // Last-Modified date. A time of 1000 gives the ETag "1000".
    long lastModified = f.lastModified();
    
    String etag = Long.toString(lastModified);
    Date lastModifiedDate = new Date(lastModified);
    boolean valid = PreconditionValidator.validate(etag, lastModifiedDate);

    // When validation fails, this method writes neither headers nor a body.
    if (valid)
    {
      try
      {
        // An extension stored on the event takes priority over the one derived from the file name,
        // and the chosen extension then selects both the expiry setting and the content type.
        String extension = (String)GlobalContext.zget(EVENT_EXTENSION, null);
        if (extension == null)
        {
          extension = FileUtils.getFileExtension(f.getName());
        }
  
        Number seconds = null;
  
        if (extension != null)
        {
          // The expiry setting is looked up per extension first, with the extension as a key under
          // CONFIG_EXPIRES, and the general CONFIG_EXPIRES value is the fallback. If neither is
          // set, no Cache-Control header is written.
          seconds = (Number)GlobalContext.zget(new ParsedURI(GlobalContextURIs.Config.Fileserver.CONFIG_EXPIRES, extension), null);
        }
        if (seconds == null)
        {
          seconds = (Number)GlobalContext.zget(GlobalContextURIs.Config.Fileserver.CONFIG_EXPIRES, null);
        }
        
        if (seconds != null)
        {
          StringBuilder sb = new StringBuilder(28);
          
          sb.append("max-age=").append(seconds.toString());
          // A secure request gets ",private". Otherwise ",public" is added only when the scheme is
          // "https". With 3600 seconds and a non-secure https request, the header is
          // "max-age=3600,public".
          if (GlobalContext.zget(GlobalContextURIs.Request.IS_SECURE, Boolean.FALSE))
          {
            sb.append(",private");
          }
          else
          {
            String scheme = GlobalContext.zget(GlobalContextURIs.Request.SCHEME, "http");
            if ("https".equals(scheme))
            {
              sb.append(",public");
            }
          }
          GlobalContext.zput(GlobalContextURIs.Request.Headers.OUT_CACHE_CONTROL, sb.toString());
        }
        
        Boolean setEtag = GlobalContext.zget(GlobalContextURIs.Config.Fileserver.CONFIG_SETETAG, Boolean.FALSE);
        // The ETag header is written only when the CONFIG_SETETAG setting is true, but
        // preconditions are always checked against the same value.
        if (setEtag)
        {
          Etag.setEtagHeader(etag);
        }

        returnFile(f, lastModifiedDate, extension, false);
      }
      catch (IOException e)
      {
        LogHelper.log(logger, Level.WARNING, CLASS_NAME, "onGET", "UNABLE_OUTPUT_FILE", new Object[]{path, e.getMessage()}, e);
        throw new RuntimeException(e);
      }
    }
  }


  public void onRender()
  {
    String path = (String)GlobalContext.zget(EVENT_PATH, null);

    File f = new File(path);

    try
    {
      String extension = (String)GlobalContext.zget(EVENT_EXTENSION, null);
      if (extension == null)
      {
        extension = FileUtils.getFileExtension(f.getName());
      }

      // Passing true marks the output as included, so returnFile skips Last-Modified and
      // Content-Length, which describe a whole response and not a fragment.
      returnFile(f, extension, true);
    }
    catch (IOException e)
    {
      LogHelper.log(logger, Level.WARNING, CLASS_NAME, "onRender", "UNABLE_OUTPUT_FILE", path, e);
      throw new RuntimeException(e);
    }
  }


  public void onPOST()
  {
    onGET();
  }


  public void onPUT()
  {
    if (logger.isLoggable(Level.FINE))
    {
      LogHelper.log(logger, Level.FINE, CLASS_NAME, "onPUT", "HTTP method not allowed");
    }
    Map<String, Object> headers = new HashMap<String, Object>();
    headers.put("Allow", "GET, HEAD");
    ErrorPage.send(405, headers, null);
  }


  public void onDELETE()
  {
    if (logger.isLoggable(Level.FINE))
    {
      LogHelper.log(logger, Level.FINE, CLASS_NAME, "onDELETE", "HTTP method not allowedD");
    }
    
    Map<String, Object> headers = new HashMap<String, Object>();
    headers.put("Allow", "GET, HEAD");
    ErrorPage.send(405, headers, null);
  }

  /**
   * return the content of the file
   * @param f the file
   * @param extension the optional extension of the file
   */
  public static void returnFile(File f, String extension, boolean included) throws IOException
  {
    // This public overload takes the date from the file itself, for callers with no ETag or
    // precondition step of their own.
    returnFile(f, new Date(f.lastModified()), extension, included);
  }


  private static void returnFile(File f, Date lastModified, String extension, boolean included) throws IOException
  {
    if (!included)
    {
      GlobalContext.zput(GlobalContextURIs.Request.Headers.OUT_LAST_MODIFIED, HttpDateFormat.getRef().getRFC1123Time(lastModified));
      GlobalContext.zput(GlobalContextURIs.Request.Headers.OUT_CONTENT_LENGTH, String.valueOf(f.length()));
    }
    
    // Extra headers supplied on the event are copied into /request/headers/out/<name> before the
    // content type check, so an event can set its own Content-Type and the extension-based type is
    // then not applied.
    Map<String, String> map = GlobalContext.zget(EVENT_HEADERSOUT, Collections.<String, String>emptyMap());
    for (Map.Entry<String, String> entry : map.entrySet())
    {
      GlobalContext.zput("/request/headers/out/" + entry.getKey(), entry.getValue());
    }

    // The MIME type for the extension is used only as a default, so a Content-Type already present
    // in the request context is never overwritten.
    if (!GlobalContext.zcontains(GlobalContextURIs.Request.Headers.OUT_CONTENT_TYPE))
    {
      GlobalContext.zput(GlobalContextURIs.Request.Headers.OUT_CONTENT_TYPE, 
                         MimeUtils.getContentTypeForFileExtension(extension));
    }

    // The response stream is taken from the request context and handed on without being closed
    // here.
    OutputStream os = (OutputStream)GlobalContext.zget(GlobalContextURIs.Request.OUTPUTSTREAM, null);
    sendFile(os, f, included);
  }


  public static void sendFile(OutputStream os, File f, boolean included) throws IOException
  {
    long maxInt = Integer.MAX_VALUE;
    // The direct write through ZeroOutputStream is used only when the file is shorter than
    // Integer.MAX_VALUE bytes, the stream is a ZeroOutputStream and the scheme equals the plain
    // HTTP scheme name. Any other case falls through to the buffered copy below.
    if ((f.length() < maxInt) && (os instanceof ZeroOutputStream))
    {
      if (SchemeValues.HTTP.getName().equals(GlobalContext.zget(GlobalContextURIs.Request.SCHEME, null)))
      {
        ((ZeroOutputStream)os).write(f, included);
        return;
      }
    }
    
    FileInputStream fis = new FileInputStream(f);
    FileChannel channel = fis.getChannel();
    // The copy moves at most 8192 bytes per read. A 20000-byte file takes three writes of 8192,
    // 8192 and 3616 bytes before read returns -1.
    ByteBuffer buffer = ByteBuffer.allocate(8192);

    try
    {
      int readSize = channel.read(buffer);
      while (readSize != -1)
      {

        os.write(buffer.array(), 0, readSize);
        // clear resets the buffer position so that the next read fills the array from index 0,
        // which the write call relies on when it starts at offset 0.
        buffer.clear();
        readSize = channel.read(buffer);
      }
    }
    finally
    {
      // Closing the input stream in finally releases the file and its channel even when a write
      // throws. The output stream stays open for the caller.
      fis.close();
    }
  }
}
