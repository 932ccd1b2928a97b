/*
 * Wraps getRootLoader on a ClassLoader receiver as a meta method with no arguments that, per the
 * marker, returns a ClassLoader.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$223 extends GeneratedMetaMethod {
    public dgm$223(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        // A receiver that is not a ClassLoader throws ClassCastException, while null passes the
        // cast and reaches getRootLoader as null.
        return DefaultGroovyMethods.getRootLoader((ClassLoader) object);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        coerceArgumentsToClasses(argumentArray);
        return DefaultGroovyMethods.getRootLoader((ClassLoader) object);
    }

    public java.lang.ClassLoader $markerMethod$getRootLoader(java.lang.ClassLoader self) {
        return null;
    }
}
