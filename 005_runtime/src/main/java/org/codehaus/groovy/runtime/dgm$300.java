/*
 * Routes left-shift of any object onto an ObjectOutputStream receiver to
 * IOGroovyMethods.leftShift, which returns nothing, so both entry points return null; any
 * Throwable is caught and rethrown unchanged through rethrow.
 */
package org.codehaus.groovy.runtime;

import java.io.ObjectOutputStream;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$300
        extends GeneratedMetaMethod {
    public dgm$300(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        try {
            IOGroovyMethods.leftShift((ObjectOutputStream)object, arguments[0]);
            // The helper is void, so callers of this meta method always receive null after a
            // successful call.
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * It is declared void with an empty body to match the helper's void signature.
     */
    public void $markerMethod$leftShift(ObjectOutputStream objectoutputstream, Object o) {
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        try {
            arguments = coerceArgumentsToClasses(arguments);
            IOGroovyMethods.leftShift((ObjectOutputStream)object, arguments[0]);
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    // Throws the given throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

}
