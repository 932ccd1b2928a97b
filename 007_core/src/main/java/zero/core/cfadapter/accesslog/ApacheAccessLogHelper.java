/*
 * Supplies one small formatter per access-log directive: each nested class extends ApacheLoglet
 * and, when called, appends one field of the log line to the shared StringBuilder. Any optional
 * argument comes from the FormatDescriptor that ApacheLoglet.init stored. ApacheAccessLogger finds
 * these classes by reflection, joining this class's name, a '$' and the descriptor's function
 * name, so a nested class's simple name is its lookup key and renaming one stops that directive
 * from loading. Fields with no value are written as NONE, the Apache-style dash. The process id
 * and server name are fetched lazily into static fields and reused for later lines.
 */
package zero.core.cfadapter.accesslog;

import java.net.InetAddress;
import java.net.UnknownHostException;

import zero.core.context.GlobalContext;
import zero.core.context.uri.ParsedURI;
import zero.core.context.uri.URIParser;
import zero.core.cookie.Cookie;
import zero.network.internal.http.channel.impl.HttpDateFormat;
import zero.network.internal.http.channel.impl.HttpRequestMessageImpl;
import zero.network.vendor.http.channel.HttpRequestMessage;
import zero.network.vendor.http.channel.HttpResponseMessage;

/**
 * Helper class implementing APACHE-COMMON access logging formats
 */

public class ApacheAccessLogHelper {

    /**
     * Starts as "localhost", and getServerName only looks up the canonical host name while this is
     * null.
     */
    private static String serverName = "localhost";
    public static final String BLANK = " "; 
    public static final String QUOTE = "\"";
    public static final String NONE = "-";
    /**
     * Parsed once so that D can read the request start time from the global context without
     * reparsing the path on every line.
     */
    private static final ParsedURI START_TIME = URIParser.parse("/request/starttime");
    /**
     * Filled from /config/id on first use by getPid; if that lookup yields null, the null check
     * repeats and the next call tries again.
     */
    private static String pid = null;
    
    private static String getPid() {
        if ( pid == null ) {
            pid = (String)GlobalContext.zget("/config/id");
        }
        return pid;
    }
    

    /**
     * Emits the descriptor's arg unchanged, so fixed text from the format string can sit between
     * the computed fields.
     */
    static public class _str extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid, String remoteAddr, long numBytes) {
            buff.append(format.arg);
            return true;
        }
    }

    /**
     * Writes the client IP in textual form, read from the connection's service context. The cast
     * means any request that is not an HttpRequestMessageImpl throws ClassCastException here; the
     * same holds for A and _p.
     */
    static public class _a extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid, String remoteAddr, long numBytes) {
            HttpRequestMessageImpl httpReq = (HttpRequestMessageImpl)req;
            buff.append(httpReq.getServiceContext().getRemoteAddr().getHostAddress());
            return true;
        }    
    }

    /**
     * Writes the IP address of the local end of the connection, taken from the same service
     * context as _a.
     */
    static public class A extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid, String remoteAddr, long numBytes) {
            HttpRequestMessageImpl httpReq = (HttpRequestMessageImpl)req;
            buff.append(httpReq.getServiceContext().getLocalAddr().getHostAddress());
            return true;
        }
    }

    /**
     * Inherits _b's log unchanged, so both names produce the same byte count.
     */
    static public class B extends _b {
    }

    /**
     * Writes the response size in bytes, or a dash when that size is zero.
     */
    static public class _b extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid, String remoteAddr, long numBytes) {
            long bytes = 0;
            // A content length of -1 means the header gave no size, so the caller's numBytes is
            // used instead. Content length 512 gives "512"; -1 with numBytes 2048 gives "2048"; -1
            // with numBytes 0 gives "-".
            if (-1 != resp.getContentLength()) {
                bytes = resp.getContentLength();
            } else {
                bytes = numBytes;
            }
            if (bytes != 0) {
                buff.append(bytes);
            } else {
                buff.append(NONE);
            }
            return true;
        }
    }
	
    /**
     * Writes the value of the request cookie named by the descriptor's arg, or a dash when there
     * is no arg or no such cookie.
     */
    static public class C extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion,String userid, String remoteAddr, long numBytes) {

            Cookie cookie = null;

            if (format.arg != null) {
                cookie = req.getCookie(format.arg);
            }

            if (cookie!=null) {
                buff.append(cookie.getValue());
            } else {
                buff.append(NONE);
            }
            return true;
        }
    }

    static public class D extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid,String remoteAddr, long numBytes) {
            // The stored start time is subtracted from System.nanoTime, so it must be a nanoTime
            // reading taken in this JVM. Elapsed 2,500,000 ns is written as 2500 microseconds,
            // because integer division drops the remainder. With no start time recorded, a dash is
            // written.
            Long startTime = (Long)GlobalContext.zget(START_TIME,null);
            if (startTime != null) {
                long now = System.nanoTime();
                long ns  = now - startTime;
                long microS = ns/1000;
                buff.append(microS);
            } else {
                buff.append(NONE);
            }
            return true;
        }
    }

    /**
     * Appends nothing and still returns true, so the chain moves on to the next field.
     */
    static public class _f extends ApacheLoglet {
        public boolean log(StringBuilder buff,  HttpRequestMessage req,  HttpResponseMessage resp, 
                           String reqVersion, String userid,
                           String remoteAddr, long numBytes) {
        	return true;
        }
    }

    /**
     * Uses the remoteAddr string passed in by the caller as is, unlike _a, which reads the address
     * from the connection.
     */
    static public class _h extends ApacheLoglet {
        public boolean log(StringBuilder buff,  HttpRequestMessage req,  HttpResponseMessage resp, 
                           String reqVersion, String userid,
                           String remoteAddr, long numBytes) {
            buff.append(remoteAddr);
            return true;
        }
    }

    /**
     * Writes the protocol version string exactly as the caller supplied it.
     */
    static public class H extends ApacheLoglet {
        public boolean log(StringBuilder buff,  HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid,  String remoteAddr, long numBytes) {
            buff.append(reqVersion);
            return true;
        }
    }

    /**
     * Writes the request header named by arg, or a dash when arg is null or the header is absent.
     */
    static public class _i extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid,
                           String remoteAddr, long numBytes) {
	   String header = null;
	   if (format.arg != null) {
               header = req.getHeaderAsString(format.arg);
	   }
           if (header != null) {
               buff.append(header);
           } else {
               buff.append(NONE);
           }
           return true;
        }
    }

    /**
     * Always writes a dash, whatever the request.
     */
    static public class _l extends ApacheLoglet {
        public boolean log(StringBuilder buff,  HttpRequestMessage req,  HttpResponseMessage resp,
                           String reqVersion, String userid,  String remoteAddr, long numBytes) {
            buff.append(NONE);
            return true;
        }
    }

    /**
     * Writes the request method, such as GET.
     */
    static public class _m extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req,  HttpResponseMessage resp,
                           String reqVersion, String userid,  String remoteAddr, long numBytes) {
            buff.append(req.getMethod());
            return true;
        }
    }

    /**
     * Same rule as _i, but the header named by arg is read from the response.
     */
    static public class _o extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid, String remoteAddr, long numBytes) {
	   String header = null;
	   if (format.arg != null) {
               header = resp.getHeaderAsString(format.arg);
	   }
           if (header != null) {
               buff.append(header);
           } else {
               buff.append(NONE);
           }
            return true;
        }
    }

    /**
     * Writes the local port number of the connection.
     */
    static public class _p extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid, String remoteAddr, long numBytes) {
            HttpRequestMessageImpl httpReq  = (HttpRequestMessageImpl)req;
            buff.append(httpReq.getServiceContext().getLocalPort());
            return true;
        }
    }

    /**
     * The arg selects the id: null or "pid", in any case, gives the configured id from getPid,
     * "tid" gives the current thread's name, and any other value gives a dash.
     */
    static public class P extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid, String remoteAddr, long numBytes) {
           if ( format.arg==null||format.arg.equalsIgnoreCase("pid") ) {
               buff.append(getPid());
           } else if ( format.arg.equalsIgnoreCase("tid") ) {
               buff.append(Thread.currentThread().getName());
           } else {
               buff.append(NONE);
           }
            
            return true;
        }
    }

    /**
     * Writes the raw query string without the leading '?', or a dash when the request has none.
     */
    static public class _q extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid,
                           String remoteAddr, long numBytes) {
            String query = req.getQueryString();
            if (query !=null) {
                buff.append(req.getQueryString());
            } else {
                buff.append(NONE);
            }
            return true;
        }
   }

    /**
     * Rebuilds the request line from its parts, for example "GET /index.html HTTP/1.1", with BLANK
     * between method, URI and version.
     */
    static public class _r extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid, String remoteAddr, long numBytes) {
            buff.append(req.getMethod());
            buff.append(BLANK);
            buff.append(req.getRequestURI());
            buff.append(BLANK);
            buff.append(reqVersion);
            return true;
        }
    }

    /**
     * Writes the numeric status code, such as 200.
     */
    static public class _s extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion,  String userid, String remoteAddr, long numBytes) {
            buff.append(resp.getStatusCodeAsInt());
            return true;
        }   
    }

    /**
     * With no arg, the current time is written in NCSA format inside brackets. With any arg,
     * whatever its value, epoch milliseconds are written inside brackets instead.
     */
    static public class _t extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid, String remoteAddr, long numBytes) {
        	if (format.arg==null) {
	            buff.append("[");
	            buff.append(HttpDateFormat.getRef().getNCSATime());
	            buff.append("]");
        	} else {
	            buff.append("[");
	            buff.append(System.currentTimeMillis());
	            buff.append("]");
        	}
        	return true;
        }
    }

    static public class T extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid, String remoteAddr, long numBytes) {
            //@@@@@ TODO - not implemented
            buff.append(NONE);
            return true;
        }
    }
   
    /**
     * Writes the user id passed in by the caller, or a dash when it is null.
     */
    static public class _u extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid, String remoteAddr, long numBytes) {
            if (userid != null ) {
                buff.append(userid);
            } else {
                buff.append(NONE);
            }
            return true;
        }
    }
   
    /**
     * Writes the full request URL, while _r writes only the URI.
     */
    static public class U extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid, String remoteAddr, long numBytes) {
            buff.append(req.getRequestURL());
        	return true;
        }
    }
   
    /**
     * Writes the host name that getServerName holds at the time of the call.
     */
    static public class _v extends ApacheLoglet {
        public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp,
                           String reqVersion, String userid, String remoteAddr, long numBytes) {
            buff.append(getServerName());
            return true;
        }
    }
    
    /**
     * Resolves the local canonical host name only while serverName is null, and falls back to
     * "localhost" if the local host cannot be resolved; the result is kept for later calls.
     */
    public static String getServerName() {
        if (serverName==null) {
            try {
                serverName = InetAddress.getLocalHost().getCanonicalHostName();
            } catch (UnknownHostException e) {
                serverName = "localhost";
            }
        }
        return serverName;
    }
}
