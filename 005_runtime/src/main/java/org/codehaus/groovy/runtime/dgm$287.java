/*
 * Routes left-shift of a byte array onto an OutputStream receiver to IOGroovyMethods.leftShift and
 * returns that call's OutputStream result; checked exceptions pass out unchanged through rethrow.
 */
package org.codehaus.groovy.runtime;

import java.io.OutputStream;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$287
        extends GeneratedMetaMethod {
    public dgm$287(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        try {
            return IOGroovyMethods.leftShift((OutputStream)object, (byte[])arguments[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    public OutputStream $markerMethod$leftShift(OutputStream outputstream, byte[] abyte0) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        try {
            // Coercion must come before the byte[] cast so that a convertible argument is
            // converted first; invoke casts the raw argument instead.
            arguments = coerceArgumentsToClasses(arguments);
            return IOGroovyMethods.leftShift((OutputStream)object, (byte[])arguments[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    // Throws the given throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

}
