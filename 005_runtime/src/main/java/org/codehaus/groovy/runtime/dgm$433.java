package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#reverse(java.lang.Object[])
 */
public class dgm$433 extends GeneratedMetaMethod {
    public dgm$433(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // The receiver is cast to Object[], so arrays of primitives are rejected here with a
        // ClassCastException.
        return org.codehaus.groovy.runtime.DefaultGroovyMethods.reverse((java.lang.Object[])object);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coercion runs for uniformity with other entries; reverse takes no argument besides the
        // receiver.
        coerceArgumentsToClasses(argumentArray);
        return org.codehaus.groovy.runtime.DefaultGroovyMethods.reverse((java.lang.Object[])object);
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public Object[] $markerMethod$reverse(Object[] arg0) {
        // Marks the signature reverse(Object[]) returning Object[].
        return null;
    }
}
