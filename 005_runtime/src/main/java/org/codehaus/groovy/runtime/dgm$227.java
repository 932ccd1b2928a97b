/*
 * Wraps getText on a plain Reader; sibling wrappers handle BufferedReader, InputStream, File, URL
 * and Process receivers, and this one shares their catch-and-rethrow shape.
 */
package org.codehaus.groovy.runtime;

import java.io.Reader;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$227 extends GeneratedMetaMethod {
    public dgm$227(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        try {
            // A receiver that is not a Reader throws ClassCastException inside the try, and that
            // exception also reaches the caller unchanged through rethrow.
            return IOGroovyMethods.getText((Reader) object);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        try {
            coerceArgumentsToClasses(argumentArray);
            return IOGroovyMethods.getText((Reader) object);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public java.lang.String $markerMethod$getText(java.io.Reader reader) {
        return null;
    }

    /**
     * The unchecked cast to T is erased, so whatever Throwable arrives is thrown exactly as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
