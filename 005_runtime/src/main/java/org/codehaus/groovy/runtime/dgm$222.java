/*
 * Wraps getProperties on any Object receiver as a meta method with no arguments; the marker
 * declares a Map result.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$222 extends GeneratedMetaMethod {
    public dgm$222(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        // No cast is applied, so the Object overload of getProperties is bound at compile time for
        // every receiver.
        return DefaultGroovyMethods.getProperties(object);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        // Coercion runs, but its result is ignored.
        coerceArgumentsToClasses(argumentArray);
        return DefaultGroovyMethods.getProperties(object);
    }

    public java.util.Map $markerMethod$getProperties(java.lang.Object object) {
        return null;
    }
}
