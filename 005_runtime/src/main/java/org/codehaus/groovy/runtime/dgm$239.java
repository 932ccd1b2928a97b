/*
 * Wraps identity on any Object receiver with a Closure argument; the receiver is passed without a
 * cast, and the first argument is cast to Closure.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$239 extends GeneratedMetaMethod {
    public dgm$239(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        return DefaultGroovyMethods.identity(object, (Closure) arguments[0]);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
        // The Closure is read from the coerced array; the marker names this parameter ignored, but
        // the call still passes it.
        return DefaultGroovyMethods.identity(object, (Closure) coercedArgumentArray[0]);
    }

    public java.lang.Object $markerMethod$identity(java.lang.Object self, groovy.lang.Closure ignored) {
        return null;
    }
}
