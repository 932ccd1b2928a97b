/*
 * Wraps getText on an InputStream that takes a charset name as its single argument, and lets any
 * Throwable from reading escape unwrapped.
 */
package org.codehaus.groovy.runtime;

import java.io.InputStream;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$231 extends GeneratedMetaMethod {
    public dgm$231(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        try {
            // An empty arguments array throws ArrayIndexOutOfBoundsException here, and the catch
            // below rethrows that unchanged as well.
            return IOGroovyMethods.getText((InputStream) object, (String) arguments[0]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        try {
            // Coercion happens inside the try, so its failures take the same rethrow path as
            // failures from the read.
            Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
            return IOGroovyMethods.getText((InputStream) object, (String) coercedArgumentArray[0]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public java.lang.String $markerMethod$getText(java.io.InputStream is, java.lang.String charset) {
        return null;
    }

    /**
     * Throws x without wrapping it; the generic cast is there only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
