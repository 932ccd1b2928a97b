package org.codehaus.groovy.runtime;

import java.io.OutputStream;

import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for leftShift writing a byte array to a Process receiver; the marker declares an
 * OutputStream result.
 */
public class dgm$289
        extends GeneratedMetaMethod {
    public dgm$289() {
        super();
    }
    /**
     * Checked exceptions pass through unwrapped by way of rethrow.
     */
    public Object invoke(Object object, Object[] arguments) {
        try {
            return DefaultGroovyMethods.leftShift((Process)object, (byte[])arguments[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    public OutputStream $markerMethod$leftShift(Process process, byte[] abyte0) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        try {
            arguments = coerceArgumentsToClasses(arguments);
            return DefaultGroovyMethods.leftShift((Process)object, (byte[])arguments[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    // Throws the given throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

}
