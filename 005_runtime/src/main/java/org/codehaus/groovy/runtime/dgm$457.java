package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#size(java.lang.String)
 */
public class dgm$457 extends GeneratedMetaMethod {
    public dgm$457(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    /**
     * The receiver must be a String; a null receiver reaches size without a check.
     */
    public Object invoke(Object object, Object[] args) {
        return DefaultTypeTransformation.box(StringGroovyMethods.size((java.lang.String)object));
    }

    /**
     * No argument is read afterward; coercion is kept to match the other dispatchers.
     */
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(StringGroovyMethods.size((java.lang.String)object));
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public int $markerMethod$size(String arg0) {
        // Only the signature size(String) returning int matters.
        return 0;
    }
}
