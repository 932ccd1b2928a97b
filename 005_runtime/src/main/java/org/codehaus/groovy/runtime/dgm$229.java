/*
 * Wraps getText on a URL without a charset, so any exception raised while reading the URL,
 * including a checked one, leaves both entry points unwrapped.
 */
package org.codehaus.groovy.runtime;

import java.net.URL;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$229 extends GeneratedMetaMethod {
    public dgm$229(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        try {
            // A receiver that is not a URL fails the cast, while null passes it and is handed to
            // getText as it is.
            return ResourceGroovyMethods.getText((URL) object);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        try {
            coerceArgumentsToClasses(argumentArray);
            return ResourceGroovyMethods.getText((URL) object);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public java.lang.String $markerMethod$getText(java.net.URL url) {
        return null;
    }

    /**
     * This is the same erasure-based rethrow that each getText wrapper here uses; the declared
     * RuntimeException is never returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
