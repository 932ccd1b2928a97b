/*
 * Wraps getText on a BufferedReader. That read may throw checked exceptions such as IOException,
 * so both entry points catch every Throwable and pass it on unchanged through rethrow.
 */
package org.codehaus.groovy.runtime;

import java.io.BufferedReader;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$224 extends GeneratedMetaMethod {
    public dgm$224(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        try {
            return IOGroovyMethods.getText((BufferedReader) object);
        } catch (Throwable e) {
            // Writing throw rethrow(e) lets the compiler see that this path ends, even though
            // rethrow itself throws and never returns.
            throw rethrow(e);
        }
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        try {
            coerceArgumentsToClasses(argumentArray);
            return IOGroovyMethods.getText((BufferedReader) object);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public java.lang.String $markerMethod$getText(java.io.BufferedReader reader) {
        return null;
    }

    /**
     * The cast to T is erased at runtime, so x is thrown as it is, checked or not, without being
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
