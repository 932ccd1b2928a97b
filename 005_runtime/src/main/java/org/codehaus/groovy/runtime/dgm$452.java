package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#size(int[])
 */
public class dgm$452 extends GeneratedMetaMethod {
    public dgm$452(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    /**
     * Boxes the int count of an int array for the Object result.
     */
    public Object invoke(Object object, Object[] args) {
        return DefaultTypeTransformation.box(DefaultGroovyMethods.size((int[]) object));
    }

    /**
     * The coercion result is ignored because no argument follows the receiver.
     */
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(DefaultGroovyMethods.size((int[]) object));
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public int $markerMethod$size(int[] arg0) {
        // Only the signature size(int[]) returning int is meaningful.
        return 0;
    }
}
