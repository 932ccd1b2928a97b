/*
 * Makes minus between two Character values callable as a meta-method. Both the receiver and the
 * first argument are cast to Character. DefaultGroovyMethods.minus is called, and its result is
 * returned as an Object.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$324 extends GeneratedMetaMethod {
    public dgm$324(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.minus((Character) object, (Character) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // Coercion runs first, so the Character cast applies to the coerced argument. An empty
        // argument array throws ArrayIndexOutOfBoundsException.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.minus((Character) object, (Character) coercedArgumentArray[0]);
    }

    public Number $markerMethod$minus(final Character a, final Character b) {
        return null;
    }
}
