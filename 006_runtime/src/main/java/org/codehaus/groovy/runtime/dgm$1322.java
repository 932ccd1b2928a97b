/*
 * Makes StringGroovyMethods.takeBefore(CharSequence, CharSequence) callable as a meta method, with
 * the search text at argument 0. Both entry points cast and delegate, and pass the result back
 * unchanged.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * A generated meta method for takeBefore(CharSequence self, CharSequence).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#takeBefore(CharSequence, CharSequence)
 */
public class dgm$1322 extends GeneratedMetaMethod {

    public dgm$1322(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final CharSequence adaptee = (CharSequence) object;
        // Without coercion, argument 0 must already be a CharSequence, or the cast throws
        // ClassCastException.
        return StringGroovyMethods.takeBefore(adaptee, (CharSequence) argumentArray[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // In this path the cast on index 0 sees the coerced value rather than the caller's
        // original element.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final CharSequence adaptee = (CharSequence) object;
        return StringGroovyMethods.takeBefore(adaptee, (CharSequence) argumentArray[0]);
    }

}
