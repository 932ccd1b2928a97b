package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#size(boolean[])
 */
public class dgm$456 extends GeneratedMetaMethod {
    public dgm$456(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    /**
     * Boxes the int length of a boolean array.
     */
    public Object invoke(Object object, Object[] args) {
        return DefaultTypeTransformation.box(DefaultGroovyMethods.size((boolean[]) object));
    }

    /**
     * The coerced array is discarded because size takes no argument besides the receiver.
     */
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(DefaultGroovyMethods.size((boolean[]) object));
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public int $markerMethod$size(boolean[] arg0) {
        // Declares size(boolean[]) returning int.
        return 0;
    }
}
