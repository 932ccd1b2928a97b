/*
 * Makes min over an Object array, ordered by a Comparator, callable as a meta-method. invoke casts
 * the raw first argument. doMethodInvoke coerces first, then casts, and both return
 * DefaultGroovyMethods.min's result.
 */
package org.codehaus.groovy.runtime;

import java.util.Comparator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$316 extends GeneratedMetaMethod {
    public dgm$316(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Needs at least one argument. An empty arguments array throws ArrayIndexOutOfBoundsException
     * before the cast to Comparator.
     */
    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.min((Object[]) object, (Comparator) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.min((Object[]) object, (Comparator) coercedArgumentArray[0]);
    }

    public Object $markerMethod$min(final Object[] array, final Comparator comparator) {
        return null;
    }
}
