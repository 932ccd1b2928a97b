/*
 * Makes minus of a Character from a Number callable as a meta-method. The operand roles are the
 * reverse of the Character-minus-Number case. The receiver is cast to Number, the first argument
 * to Character, and DefaultGroovyMethods.minus produces the result.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$326 extends GeneratedMetaMethod {
    public dgm$326(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.minus((Number) object, (Character) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // The coerced array is used for the Character cast. The receiver must already be a Number.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.minus((Number) object, (Character) coercedArgumentArray[0]);
    }

    public Number $markerMethod$minus(final Number number, final Character c) {
        return null;
    }
}
