/*
 * Makes minus of a Number from a Character callable as a meta-method. The receiver is cast to
 * Character and the first argument to Number, and both go to DefaultGroovyMethods.minus.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$325 extends GeneratedMetaMethod {
    public dgm$325(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * No coercion happens here. An argument that is not a Number, such as a String, throws
     * ClassCastException at the cast.
     */
    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.minus((Character) object, (Number) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.minus((Character) object, (Number) coercedArgumentArray[0]);
    }

    public Number $markerMethod$minus(final Character c, final Number number) {
        return null;
    }
}
