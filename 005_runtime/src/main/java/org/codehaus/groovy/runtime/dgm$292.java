/*
 * Routes left-shift of any object onto a Writer receiver to IOGroovyMethods.leftShift and returns
 * that call's Writer result; both entry points rethrow caught Throwables unchanged.
 */
package org.codehaus.groovy.runtime;

import java.io.Writer;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$292
        extends GeneratedMetaMethod {
    public dgm$292(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        try {
            return IOGroovyMethods.leftShift((Writer)object, arguments[0]);
        } catch (Throwable t) {
            // This throw never runs, since rethrow itself throws; it closes the path for the
            // compiler.
            throw rethrow(t);
        }
    }
    public Writer $markerMethod$leftShift(Writer writer, Object o) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        try {
            // Coercion runs first so that the value passed on is the converted one; the argument
            // itself is not cast.
            arguments = coerceArgumentsToClasses(arguments);
            return IOGroovyMethods.leftShift((Writer)object, arguments[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    // Throws the given throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

}
