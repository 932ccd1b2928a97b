/*
 * Makes max over an Object array, ordered by a Comparator, callable as a meta-method. invoke and
 * doMethodInvoke differ only in that doMethodInvoke first passes the argument array through
 * coerceArgumentsToClasses. Both then cast and forward to DefaultGroovyMethods.max.
 */
package org.codehaus.groovy.runtime;

import java.util.Comparator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$305 extends GeneratedMetaMethod {
    public dgm$305(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Reads only arguments[0]. An empty array throws ArrayIndexOutOfBoundsException before max is
     * reached.
     */
    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.max((Object[]) object, (Comparator) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.max((Object[]) object, (Comparator) coercedArgumentArray[0]);
    }

    public Object $markerMethod$max(final Object[] array, final Comparator comparator) {
        return null;
    }
}
