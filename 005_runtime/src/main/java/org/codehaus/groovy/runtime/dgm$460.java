package org.codehaus.groovy.runtime;

import java.io.File;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#size(java.io.File)
 */
public class dgm$460 extends GeneratedMetaMethod {
    public dgm$460(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    /**
     * A File size is a long, so box here wraps a long rather than an int.
     */
    public Object invoke(Object object, Object[] args) {
        return DefaultTypeTransformation.box(ResourceGroovyMethods.size((java.io.File)object));
    }

    /**
     * Coercion runs even though size takes no argument besides the File receiver.
     */
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(ResourceGroovyMethods.size((java.io.File)object));
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public long $markerMethod$size(File arg0) {
        // The long return type differs from the int of the array and String overloads.
        return 0;
    }
}
