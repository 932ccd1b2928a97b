/*
 * Wraps inject on an Object array receiver that takes two arguments, an initial value and then a
 * Closure.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$240 extends GeneratedMetaMethod {
    public dgm$240(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        // Index 0 is the initial value and is passed without a cast, and index 1 is the Closure; a
        // primitive array receiver such as int[] fails the Object[] cast.
        return DefaultGroovyMethods.inject((Object[]) object, arguments[0], (Closure) arguments[1]);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
        // Both arguments come from the coerced array and keep their positions.
        return DefaultGroovyMethods.inject((Object[]) object, coercedArgumentArray[0], (Closure) coercedArgumentArray[1]);
    }

    public java.lang.Object $markerMethod$inject(java.lang.Object[] self, java.lang.Object initialValue, groovy.lang.Closure closure) {
        return null;
    }
}
