package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#reverse(java.util.List)
 */
public class dgm$436 extends GeneratedMetaMethod {
    public dgm$436(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // The receiver must implement List; other collections fail this cast.
        return org.codehaus.groovy.runtime.DefaultGroovyMethods.reverse((java.util.List)object);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The coercion result is discarded because this overload has no parameter beyond the
        // receiver.
        coerceArgumentsToClasses(argumentArray);
        return org.codehaus.groovy.runtime.DefaultGroovyMethods.reverse((java.util.List)object);
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public List $markerMethod$reverse(List arg0) {
        // Declares reverse(List) returning List; only the signature is used.
        return null;
    }
}
