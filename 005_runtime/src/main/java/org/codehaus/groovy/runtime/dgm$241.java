/*
 * Wraps inject on any Object receiver with an initial value and a Closure; the receiver is passed
 * without a cast.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$241 extends GeneratedMetaMethod {
    public dgm$241(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        // Because the receiver stays typed as Object, the Object overload of inject is bound at
        // compile time, even when the runtime value is an array or a Collection.
        return DefaultGroovyMethods.inject(object, arguments[0], (Closure) arguments[1]);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
        return DefaultGroovyMethods.inject(object, coercedArgumentArray[0], (Closure) coercedArgumentArray[1]);
    }

    public java.lang.Object $markerMethod$inject(java.lang.Object self, java.lang.Object initialValue, groovy.lang.Closure closure) {
        return null;
    }
}
