/*
 * Wraps getText on an InputStream, without a charset argument, as a meta method that lets checked
 * exceptions from IOGroovyMethods escape without being declared.
 */
package org.codehaus.groovy.runtime;

import java.io.InputStream;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$226 extends GeneratedMetaMethod {
    public dgm$226(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        try {
            return IOGroovyMethods.getText((InputStream) object);
        } catch (Throwable e) {
            // The caught Throwable is thrown again as the same object; the throw keyword only
            // satisfies the compiler, since rethrow never returns.
            throw rethrow(e);
        }
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        try {
            coerceArgumentsToClasses(argumentArray);
            return IOGroovyMethods.getText((InputStream) object);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public java.lang.String $markerMethod$getText(java.io.InputStream is) {
        return null;
    }

    /**
     * Declares throws T, so callers can pass on checked exceptions without wrapping them; the
     * return type exists only so that the call can follow throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
