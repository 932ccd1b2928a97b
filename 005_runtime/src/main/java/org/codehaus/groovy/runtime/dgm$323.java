/*
 * Makes minus of a Collection's elements from an Object array callable as a meta-method. The
 * receiver is cast to Object[] and the first argument to Collection, then both go to
 * DefaultGroovyMethods.minus.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$323 extends GeneratedMetaMethod {
    public dgm$323(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.minus((Object[]) object, (Collection) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // On this path the argument array is coerced before the Collection cast. invoke casts the
        // raw value and so can fail where this path would not.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.minus((Object[]) object, (Collection) coercedArgumentArray[0]);
    }

    public Object[] $markerMethod$minus(final Object[] array, final Collection collection) {
        return null;
    }
}
