/*
 * Wraps inject on a Collection receiver, taking the initial value from the first argument and the
 * Closure from the second.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.Collection;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$242 extends GeneratedMetaMethod {
    public dgm$242(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        // With fewer than two arguments, reading index 1 throws ArrayIndexOutOfBoundsException;
        // the initial value at index 0 may be any Object, including null.
        return DefaultGroovyMethods.inject((Collection) object, arguments[0], (Closure) arguments[1]);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
        return DefaultGroovyMethods.inject((Collection) object, coercedArgumentArray[0], (Closure) coercedArgumentArray[1]);
    }

    /**
     * Returns null; the collection, initialValue and closure parameters follow the order of the
     * wrapped inject call.
     */
    public java.lang.Object $markerMethod$inject(java.util.Collection collection, java.lang.Object initialValue, groovy.lang.Closure closure) {
        return null;
    }
}
