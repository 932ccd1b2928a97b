/*
 * Adapts findAll on a Collection with a Closure filter to the meta-method interface, so Groovy's
 * method dispatch can reach it directly through invoke or, after argument coercion, through
 * doMethodInvoke.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.Collection;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$142 extends GeneratedMetaMethod {
    public dgm$142(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        // Casts the receiver to Collection and the first argument to Closure; a mismatch in either
        // throws ClassCastException.
        return DefaultGroovyMethods.findAll((Collection) object, (Closure) arguments[0]);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
        return DefaultGroovyMethods.findAll((Collection) object, (Closure) coercedArgumentArray[0]);
    }

    public java.util.Collection $markerMethod$findAll(java.util.Collection object, groovy.lang.Closure closure) {
        return null;
    }
}
