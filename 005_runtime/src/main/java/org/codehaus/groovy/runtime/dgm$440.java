package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#rightShiftUnsigned(java.lang.Number, java.lang.Number)
 */
public class dgm$440 extends GeneratedMetaMethod {
    public dgm$440(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // Same as rightShift: args[0] is cast directly and must already be a Number.
        return DefaultGroovyMethods.rightShiftUnsigned((Number)object, (Number) args[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coerces only the one argument by the first parameter type before the unsigned shift.
        return DefaultGroovyMethods.rightShiftUnsigned((Number)object, (Number) getParameterTypes()[0].coerceArgument(argumentArray[0]));
    }

    public boolean isValidMethod(Class[] arguments) {
        // Null argument types count as a match; otherwise arguments[0] must be assignable to the
        // declared parameter type.
        return arguments == null || getParameterTypes()[0].isAssignableFrom(arguments[0]);
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public Number $markerMethod$rightShiftUnsigned(Number arg0, Number arg1) {
        // Declares rightShiftUnsigned(Number, Number) returning Number.
        return null;
    }
}
