/*
 * Turns an Apache-style format string into a fixed, ordered chain of field writers and runs that
 * chain for each request. init parses the format with FormatDescriptor, creates the matching
 * ApacheAccessLogHelper nested class for each descriptor by reflection, and hands it its
 * descriptor. log then lets each writer append to the same buffer in format order. init must run
 * before log, because delegate stays null until then.
 */
package zero.core.cfadapter.accesslog;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import zero.core.cfadapter.AccessLogger;
import zero.core.logging.LogHelper;
import zero.network.vendor.http.channel.HttpRequestMessage;
import zero.network.vendor.http.channel.HttpResponseMessage;

/**
* Access logger, formatting the entries according to the Apache Common acess logs format
*/

public class ApacheAccessLogger  implements AccessLogger {
	
    private static final String CLASS_NAME = ApacheAccessLogger.class.getCanonicalName();
    private static final Logger logger = Logger.getLogger(CLASS_NAME,"zero.core.cfadapter.messages");

    /**
     * Holds the writers in format order; entries whose class failed to load are left out.
     */
    protected AccessLogger[] delegate;

    public void init(Object format)    {
        List<FormatDescriptor> descs = FormatDescriptor.parseFormat((String)format);
        List<AccessLogger> delegateList = new ArrayList<AccessLogger>(descs.size());
        Class clazz;
        for (FormatDescriptor desc : descs) {
             // The binary name of a nested class, so getFn must return exactly the simple name of
             // a class declared in ApacheAccessLogHelper.
             String className = "zero.core.cfadapter.accesslog.ApacheAccessLogHelper$" + desc.getFn();  //TODO: cache
             try {
                 clazz = Class.forName(className);
                 AccessLogger loglet = (AccessLogger)clazz.newInstance();
                 loglet.init(desc);
                 delegateList.add(loglet);
            } catch(Exception e) {
            	 // Any failure here, whether an unknown name, a failed cast or a failed
            	 // construction, only logs a warning and drops that field, so the rest of the line
            	 // is still built.
            	 LogHelper.log(logger, Level.WARNING, CLASS_NAME, "init", "UNKNOWN_ACCESSLOGFORMAT", new Object[] { desc.fn }, e);
            }
        }

        delegate = new AccessLogger[delegateList.size()];
        int i=0;
        for (AccessLogger loglet:delegateList) {
            delegate[i] = loglet;
            i++;
        }
    }

    public boolean log(StringBuilder buff, HttpRequestMessage req, HttpResponseMessage resp, 
                       String reqVersion, String userid,  String remoteAddr, long numBytes) {
       // Starts false, so an empty chain returns false. Otherwise the loop stops at the first
       // writer that returns false, keeps whatever was already appended to buff, and returns the
       // last writer's result.
       boolean log = false;
       for (AccessLogger loglet:delegate) {
             log = loglet.log(buff, req, resp, reqVersion, userid, remoteAddr, numBytes);
             if (!log) {
                 break;
             }
        }
   	 return log;
    }
}
