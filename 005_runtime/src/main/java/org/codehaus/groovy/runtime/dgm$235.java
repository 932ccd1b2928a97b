/*
 * Wraps groupBy for a Map receiver and a Closure, with invoke and doMethodInvoke both passing
 * through to the same DefaultGroovyMethods overload.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.Map;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$235 extends GeneratedMetaMethod {
    public dgm$235(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        // An empty arguments array throws ArrayIndexOutOfBoundsException.
        return DefaultGroovyMethods.groupBy((Map) object, (Closure) arguments[0]);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
        // Casting the receiver to Map selects the Map overload at compile time instead of the
        // Collection one.
        return DefaultGroovyMethods.groupBy((Map) object, (Closure) coercedArgumentArray[0]);
    }

    public java.util.Map $markerMethod$groupBy(java.util.Map map, groovy.lang.Closure closure) {
        return null;
    }
}
