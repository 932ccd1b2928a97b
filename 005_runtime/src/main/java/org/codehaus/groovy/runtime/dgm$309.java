/*
 * Makes max over an Iterator, ordered by a Comparator, callable as a meta-method. invoke casts the
 * raw arguments. doMethodInvoke coerces them first, and both forward the Iterator receiver and the
 * Comparator to DefaultGroovyMethods.max.
 */
package org.codehaus.groovy.runtime;

import java.util.Comparator;
import java.util.Iterator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$309 extends GeneratedMetaMethod {
    public dgm$309(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    /**
     * The method needs at least one argument. arguments[0] on an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.max((Iterator) object, (Comparator) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.max((Iterator) object, (Comparator) coercedArgumentArray[0]);
    }

    public Object $markerMethod$max(final Iterator iterator, final Comparator comparator) {
        return null;
    }
}
