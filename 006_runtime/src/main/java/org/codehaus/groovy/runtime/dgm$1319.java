/*
 * Makes StringGroovyMethods.takeAfter(CharSequence, CharSequence) callable as a meta method, with
 * the search text at argument 0. Both entry points cast and delegate, and return the result as is.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * A generated meta method for takeAfter(CharSequence self, CharSequence).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#takeAfter(CharSequence, CharSequence)
 */
public class dgm$1319 extends GeneratedMetaMethod {

    public dgm$1319(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final CharSequence adaptee = (CharSequence) object;
        // invoke casts without coercing, so argument 0 must already be a CharSequence; the
        // receiver must be one as well.
        return StringGroovyMethods.takeAfter(adaptee, (CharSequence) argumentArray[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The cast on index 0 below reads the coerced array, so any conversion done by coercion
        // reaches takeAfter.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final CharSequence adaptee = (CharSequence) object;
        return StringGroovyMethods.takeAfter(adaptee, (CharSequence) argumentArray[0]);
    }

}
