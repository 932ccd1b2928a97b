/*
 * Makes StringGroovyMethods.takeBetween(CharSequence, CharSequence, CharSequence) callable as a
 * meta method. It takes two CharSequence arguments at indexes 0 and 1, in that order, and passes
 * them straight to the delegate.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * A generated meta method for takeBetween(CharSequence self, CharSequence, CharSequence).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#takeBetween(CharSequence, CharSequence, CharSequence)
 */
public class dgm$1327 extends GeneratedMetaMethod {

    public dgm$1327(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final CharSequence adaptee = (CharSequence) object;
        // Both elements must already be CharSequence instances, since invoke does no coercion. The
        // order of index 0 and index 1 is kept exactly as the caller supplied it.
        return StringGroovyMethods.takeBetween(adaptee, (CharSequence) argumentArray[0], (CharSequence) argumentArray[1]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The two casts below read the array produced by coercion.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final CharSequence adaptee = (CharSequence) object;
        return StringGroovyMethods.takeBetween(adaptee, (CharSequence) argumentArray[0], (CharSequence) argumentArray[1]);
    }

}
