package org.codehaus.groovy.runtime;

import java.net.URL;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>toURL()</code> for the class <code>java.lang.String</code>.
 */
public class dgm$530 extends GeneratedMetaMethod {
    public dgm$530(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    /**
     * Direct entry point: arguments are used as given, with no coercion, so the caller must
     * already pass values of the exact target types.
     */
    public Object invoke(Object object, Object[] args) {
        try {
            return ResourceGroovyMethods.toURL((String) object);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        try {
            args = coerceArgumentsToClasses(args);

            return ResourceGroovyMethods.toURL((String) object);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Marker describing the signature of the wrapped method.
    public URL $markerMethod$toURL(String string) {
        return null;
    }

    /**
     * Sneaky rethrow: the unchecked cast lets a checked exception such as a malformed URL
     * propagate unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
