/*
 * Routes left-shift of a byte array onto a Process receiver to ProcessGroovyMethods.leftShift; the
 * marker records an OutputStream result, not the Process. Exceptions from the helper leave
 * unchanged through rethrow.
 */
package org.codehaus.groovy.runtime;

import java.io.OutputStream;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$289
        extends GeneratedMetaMethod {
    public dgm$289(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        try {
            return ProcessGroovyMethods.leftShift((Process)object, (byte[])arguments[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * Returns null only; its types mirror the forwarded Process call.
     */
    public OutputStream $markerMethod$leftShift(Process process, byte[] abyte0) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        try {
            // Coercing before the cast lets a convertible first argument become a byte[] before
            // the cast checks it.
            arguments = coerceArgumentsToClasses(arguments);
            return ProcessGroovyMethods.leftShift((Process)object, (byte[])arguments[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    // Throws the given throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

}
