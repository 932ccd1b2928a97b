package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#size(byte[])
 */
public class dgm$448 extends GeneratedMetaMethod {
    public dgm$448(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    /**
     * Boxes the primitive int size so it can be returned as an Object.
     */
    public Object invoke(Object object, Object[] args) {
        return DefaultTypeTransformation.box(DefaultGroovyMethods.size((byte[]) object));
    }

    /**
     * Coercion runs even though size takes no argument besides the receiver.
     */
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(DefaultGroovyMethods.size((byte[]) object));
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public int $markerMethod$size(byte[] arg0) {
        // Declares size(byte[]) returning int; the body is never used.
        return 0;
    }
}
