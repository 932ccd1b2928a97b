/*
 * Makes StringGroovyMethods.takeBetween(CharSequence, CharSequence) callable as a meta method,
 * with a single CharSequence at argument 0. Both entry points cast and delegate, and return the
 * result unchanged.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * A generated meta method for takeBetween(CharSequence self, CharSequence).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#takeBetween(CharSequence, CharSequence)
 */
public class dgm$1325 extends GeneratedMetaMethod {

    public dgm$1325(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final CharSequence adaptee = (CharSequence) object;
        // This is the one-argument form: only index 0 is read, so any further elements in
        // argumentArray are ignored.
        return StringGroovyMethods.takeBetween(adaptee, (CharSequence) argumentArray[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The cast on index 0 below reads the array returned by coercion.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final CharSequence adaptee = (CharSequence) object;
        return StringGroovyMethods.takeBetween(adaptee, (CharSequence) argumentArray[0]);
    }

}
