package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#round(Float)
 */
public class dgm$441 extends GeneratedMetaMethod {
    public dgm$441(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // round yields a primitive int, so it is boxed because this method must return an Object.
        return DefaultTypeTransformation.box(DefaultGroovyMethods.round((Float) object));
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coercion runs though round takes no argument besides the Float receiver.
        coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(DefaultGroovyMethods.round((Float) object));
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public int $markerMethod$round(Float arg0) {
        // The int return type records that callers receive the boxed result of an int.
        return 0;
    }
}
