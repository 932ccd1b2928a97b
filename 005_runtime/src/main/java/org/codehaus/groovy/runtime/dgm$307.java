/*
 * Makes max over a Collection, ordered by a Comparator, callable as a meta-method. Both entry
 * points cast the receiver to Collection and the first argument to Comparator, then return
 * whatever DefaultGroovyMethods.max yields.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;
import java.util.Comparator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$307 extends GeneratedMetaMethod {
    public dgm$307(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.max((Collection) object, (Comparator) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // Coercion applies to the arguments only; the receiver is cast as it arrives. Any value
        // other than a Collection fails with ClassCastException.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.max((Collection) object, (Comparator) coercedArgumentArray[0]);
    }

    public Object $markerMethod$max(final Collection collection, final Comparator comparator) {
        return null;
    }
}
