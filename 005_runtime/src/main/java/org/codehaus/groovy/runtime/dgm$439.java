package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#rightShift(java.lang.Number, java.lang.Number)
 */
public class dgm$439 extends GeneratedMetaMethod {
    public dgm$439(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // invoke passes args[0] straight through as a Number, with no coercion.
        return DefaultGroovyMethods.rightShift((Number)object, (Number) args[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Only the single parameter is coerced, by its own cached type, rather than the whole
        // array.
        return DefaultGroovyMethods.rightShift((Number)object, (Number) getParameterTypes()[0].coerceArgument(argumentArray[0]));
    }

    public boolean isValidMethod(Class[] arguments) {
        // A null type array is accepted as valid; otherwise the first argument type must be
        // assignable to Number.
        return arguments == null || getParameterTypes()[0].isAssignableFrom(arguments[0]);
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public Number $markerMethod$rightShift(Number arg0, Number arg1) {
        // The Number return type documents the shift result.
        return null;
    }
}
