/*
 * Routes left-shift of a byte array onto a Socket receiver to SocketGroovyMethods.leftShift and
 * returns the OutputStream the helper returns. Any Throwable, including checked ones the helper
 * declares, is caught and passed to rethrow.
 */
package org.codehaus.groovy.runtime;

import java.io.OutputStream;
import java.net.Socket;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$290
        extends GeneratedMetaMethod {
    public dgm$290(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        try {
            return SocketGroovyMethods.leftShift((Socket)object, (byte[])arguments[0]);
        } catch (Throwable t) {
            // rethrow always throws, so this throw statement only tells the compiler that the
            // catch block cannot complete.
            throw rethrow(t);
        }
    }
    public OutputStream $markerMethod$leftShift(Socket socket, byte[] abyte0) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        try {
            // The reassignment keeps the coerced copy for the cast below.
            arguments = coerceArgumentsToClasses(arguments);
            return SocketGroovyMethods.leftShift((Socket)object, (byte[])arguments[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    // Throws the given throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

}
