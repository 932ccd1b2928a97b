/*
 * Bridges withDataOutputStream on a File receiver to ResourceGroovyMethods.withDataOutputStream,
 * using the Closure in args[0] and returning its result. Throwables from the wrapped call, checked
 * ones included, pass through the private rethrow helper so they propagate unwrapped.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.io.File;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>withDataOutputStream()</code> for the class <code>java.io.File</code>.
 */
public class dgm$559 extends GeneratedMetaMethod {
    public dgm$559(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        try {
            return ResourceGroovyMethods.withDataOutputStream((File) object, (Closure) args[0]);
        } catch (Throwable e) {
            // The throw keyword only satisfies Java's requirement that the catch block end the
            // method; rethrow itself raises e.
            throw rethrow(e);
        }
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        try {
            args = coerceArgumentsToClasses(args);

            return ResourceGroovyMethods.withDataOutputStream((File) object, (Closure) args[0]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Marker describing the signature of the wrapped method.
    public Object $markerMethod$withDataOutputStream(File file, Closure closure) {
        return null;
    }

    /**
     * Because T is erased, the unchecked cast does nothing at run time and t is thrown as it is.
     * The RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
