/*
 * Exposes toURI on a String receiver as a meta method, forwarding the cast receiver to
 * ResourceGroovyMethods.toURI and letting any Throwable from the cast or the call escape
 * undeclared through rethrow.
 */
package org.codehaus.groovy.runtime;

import java.net.URI;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toURI(java.lang.String)
 */
public class dgm$529 extends GeneratedMetaMethod {
    public dgm$529(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public URI $markerMethod$toURI(String string) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        try {

        String string = (String)object;

        return ResourceGroovyMethods.toURI(string);
        }
        catch (Throwable t) {
            // Whatever was caught, checked or not, propagates as its original type rather than
            // wrapped.
            throw rethrow(t);
        }
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        try {
        this.coerceArgumentsToClasses(args);
        return ResourceGroovyMethods.toURI((String) object);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast to T is erased and unchecked, so e is thrown unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(t).
        throw (T) e;
    }
}
