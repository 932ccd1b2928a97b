/*
 * Base for field writers: init keeps the FormatDescriptor that each log call reads.
 */
package zero.core.cfadapter.accesslog;

import zero.core.cfadapter.AccessLogger;

public abstract class ApacheLoglet implements AccessLogger {

    protected FormatDescriptor format;
    public void init(Object format) {
       this.format = (FormatDescriptor)format;
   }
}
