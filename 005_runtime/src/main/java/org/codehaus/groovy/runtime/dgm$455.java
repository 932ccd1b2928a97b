package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#size(short[])
 */
public class dgm$455 extends GeneratedMetaMethod {
    public dgm$455(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    /**
     * Boxes the int length of the short array.
     */
    public Object invoke(Object object, Object[] args) {
        return DefaultTypeTransformation.box(DefaultGroovyMethods.size((short[]) object));
    }

    /**
     * Coercion output is not used by this zero-argument call.
     */
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(DefaultGroovyMethods.size((short[]) object));
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public int $markerMethod$size(short[] arg0) {
        // Only the signature size(short[]) returning int matters.
        return 0;
    }
}
