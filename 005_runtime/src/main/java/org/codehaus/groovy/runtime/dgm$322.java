/*
 * Makes minus of a single value from an Object array callable as a meta-method. Only the receiver
 * is cast, to Object[]. The first argument is forwarded without a cast to
 * DefaultGroovyMethods.minus.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$322 extends GeneratedMetaMethod {
    public dgm$322(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    public Object invoke (final Object object, final Object[] arguments) {
        // arguments[0] is not cast, so any value, including null, reaches minus unchanged.
        return DefaultGroovyMethods.minus((Object[]) object, arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.minus((Object[]) object, coercedArgumentArray[0]);
    }

    public Object[] $markerMethod$minus(final Object[] array, final Object value) {
        return null;
    }
}
