/*
 * Makes StringGroovyMethods.splitEachLine(CharSequence, CharSequence, Closure) callable as a meta
 * method, with the separator taken from argument 0 and the closure from argument 1. Both entry
 * points wrap their work in a catch of Throwable and pass it to sneakyThrow. Whatever the delegate
 * or the casts throw, checked or not, therefore reaches the caller as the same object, not wrapped
 * in another exception.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * A generated meta method for splitEachLine(CharSequence self, CharSequence, Closure).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#splitEachLine(CharSequence, CharSequence, Closure)
 */
public class dgm$1306 extends GeneratedMetaMethod {

    public dgm$1306(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final CharSequence adaptee = (CharSequence) object;
        try {
            // The argument order is fixed: index 0 must be a CharSequence and index 1 a Closure,
            // or a cast throws ClassCastException, which the catch rethrows as is.
            return StringGroovyMethods.splitEachLine(adaptee, (CharSequence) argumentArray[0], (Closure) argumentArray[1]);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        try {
            // The coercion call is inside the try, so a failure during coercion is also rethrown
            // unchanged.
            argumentArray = coerceArgumentsToClasses(argumentArray);
            final CharSequence adaptee = (CharSequence) object;
            return StringGroovyMethods.splitEachLine(adaptee, (CharSequence) argumentArray[0], (Closure) argumentArray[1]);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the given throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the compiler treats the
        // throw as unchecked. The method never returns normally; its RuntimeException return type
        // only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
