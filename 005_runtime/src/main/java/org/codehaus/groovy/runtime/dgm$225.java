/*
 * Wraps getText on a File without a charset argument; any Throwable from the read, checked or
 * unchecked, reaches the caller unchanged through rethrow.
 */
package org.codehaus.groovy.runtime;

import java.io.File;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$225 extends GeneratedMetaMethod {
    public dgm$225(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        try {
            return ResourceGroovyMethods.getText((File) object);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        try {
            // Coercion sits inside the try as well, so a failure there goes through the same
            // handler.
            coerceArgumentsToClasses(argumentArray);
            return ResourceGroovyMethods.getText((File) object);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public java.lang.String $markerMethod$getText(java.io.File file) {
        return null;
    }

    /**
     * Relies on generic type erasure: the unchecked cast to T does nothing at runtime, so the
     * original exception object propagates without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
