/*
 * Makes min over an Iterator, ordered by a Comparator, callable as a meta-method. invoke casts raw
 * arguments. doMethodInvoke coerces them first, and both forward to DefaultGroovyMethods.min.
 */
package org.codehaus.groovy.runtime;

import java.util.Comparator;
import java.util.Iterator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$320 extends GeneratedMetaMethod {
    public dgm$320(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    /**
     * Reads only arguments[0]. An empty array throws ArrayIndexOutOfBoundsException, and a value
     * that is not a Comparator throws ClassCastException.
     */
    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.min((Iterator) object, (Comparator) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.min((Iterator) object, (Comparator) coercedArgumentArray[0]);
    }

    public Object $markerMethod$min(final Iterator iterator, final Comparator comparator) {
        return null;
    }
}
