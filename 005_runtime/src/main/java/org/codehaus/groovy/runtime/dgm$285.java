/*
 * Handles left-shift of a byte array onto a File receiver through ResourceGroovyMethods.leftShift
 * and returns that call's File result. Both entry points catch every Throwable and pass it to
 * rethrow, so checked exceptions from the helper leave methods that do not declare them.
 */
package org.codehaus.groovy.runtime;

import java.io.File;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$285
        extends GeneratedMetaMethod {
    public dgm$285(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        try {
            return ResourceGroovyMethods.leftShift((File)object, (byte[])arguments[0]);
        } catch (Throwable t) {
            // The throw keyword here is never reached, because rethrow always throws; its
            // RuntimeException return type lets the compiler see that this path ends.
            throw rethrow(t);
        }
    }
    public File $markerMethod$leftShift(File file, byte[] abyte0) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        try {
            arguments = coerceArgumentsToClasses(arguments);
            return ResourceGroovyMethods.leftShift((File)object, (byte[])arguments[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    // Throws the given throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

}
