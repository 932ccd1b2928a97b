/*
 * Makes minus between two Object arrays callable as a meta-method. The receiver and the first
 * argument are both cast to Object[] and handed to DefaultGroovyMethods.minus, whose result is
 * returned.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$321 extends GeneratedMetaMethod {
    public dgm$321(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.minus((Object[]) object, (Object[]) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // Coercion is applied before the Object[] cast on this path only. A receiver that is not
        // an array still fails with ClassCastException.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.minus((Object[]) object, (Object[]) coercedArgumentArray[0]);
    }

    public Object[] $markerMethod$minus(Object[] array, Object[] anOther) {
        return null;
    }
}
