/*
 * Wraps getText on a URL with a charset name argument; the URL receiver and the String charset
 * mirror the marker's two parameters.
 */
package org.codehaus.groovy.runtime;

import java.net.URL;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$232 extends GeneratedMetaMethod {
    public dgm$232(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        try {
            // Both casts happen inside the try, so a ClassCastException from either one is
            // rethrown the same way as a read failure.
            return ResourceGroovyMethods.getText((URL) object, (String) arguments[0]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        try {
            Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
            return ResourceGroovyMethods.getText((URL) object, (String) coercedArgumentArray[0]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public java.lang.String $markerMethod$getText(java.net.URL url, java.lang.String charset) {
        return null;
    }

    /**
     * Throws the caught Throwable unchanged; declaring a RuntimeException return type lets call
     * sites write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
