package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#round(java.lang.Double)
 */
public class dgm$442 extends GeneratedMetaMethod {
    public dgm$442(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // round(Double) returns a primitive long, which box wraps so it can be returned as an
        // Object.
        return DefaultTypeTransformation.box(DefaultGroovyMethods.round((Double) object));
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coercion is kept for a uniform dispatch path; no argument is read afterwards.
        coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(DefaultGroovyMethods.round((Double) object));
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public long $markerMethod$round(Double arg0) {
        // The long return type differs from the Float overload's int.
        return 0;
    }
}
