package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#size(java.lang.StringBuffer)
 */
public class dgm$458 extends GeneratedMetaMethod {
    public dgm$458(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    /**
     * Only StringBuffer passes this cast; StringBuilder does not.
     */
    public Object invoke(Object object, Object[] args) {
        return DefaultTypeTransformation.box(StringGroovyMethods.size((java.lang.StringBuffer)object));
    }

    /**
     * Coercion runs although size takes no argument besides the receiver.
     */
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(StringGroovyMethods.size((java.lang.StringBuffer)object));
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public int $markerMethod$size(StringBuffer arg0) {
        // Declares size(StringBuffer) returning int.
        return 0;
    }
}
