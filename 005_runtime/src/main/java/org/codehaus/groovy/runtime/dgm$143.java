/*
 * Exposes findAll on any Object receiver with a Closure as a meta method, called with raw
 * arguments from invoke and with coerced ones from doMethodInvoke.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$143 extends GeneratedMetaMethod {
    public dgm$143(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        return DefaultGroovyMethods.findAll(object, (Closure) arguments[0]);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        // Reads from the array that coercion returns, not from the original, so the value cast to
        // Closure is the coerced one.
        Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
        return DefaultGroovyMethods.findAll(object, (Closure) coercedArgumentArray[0]);
    }

    public java.util.List $markerMethod$findAll(java.lang.Object object, groovy.lang.Closure closure) {
        return null;
    }
}
