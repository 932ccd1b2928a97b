/*
 * Routes left-shift of an InputStream onto an OutputStream receiver to IOGroovyMethods.leftShift
 * and returns its OutputStream result; both entry points use the same try/catch, which rethrows
 * any Throwable unchanged.
 */
package org.codehaus.groovy.runtime;

import java.io.InputStream;
import java.io.OutputStream;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$288
        extends GeneratedMetaMethod {
    public dgm$288(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        try {
            return IOGroovyMethods.leftShift((OutputStream)object, (InputStream)arguments[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    public OutputStream $markerMethod$leftShift(OutputStream outputstream, InputStream inputstream) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        try {
            arguments = coerceArgumentsToClasses(arguments);
            // Both casts must match, or ClassCastException is thrown; that exception also passes
            // through the catch block and rethrow without being wrapped.
            return IOGroovyMethods.leftShift((OutputStream)object, (InputStream)arguments[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    // Throws the given throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // It is declared to return RuntimeException only so that callers can write throw
        // rethrow(t); it never returns normally.
        throw (T)t;
    }

}
