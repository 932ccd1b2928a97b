/*
 * Routes left-shift of a Number receiver by a Number argument to DefaultGroovyMethods.leftShift;
 * doMethodInvoke coerces only the first argument, and isValidMethod limits which argument types
 * match.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$295
        extends GeneratedMetaMethod {
    public dgm$295(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        return DefaultGroovyMethods.leftShift((Number)object, (Number)arguments[0]);
    }
    public Number $markerMethod$leftShift(Number number1, Number number2) {
        return null;
    }
    public boolean isValidMethod(Class[] argTypes) {
        // A null argTypes array is accepted outright; otherwise only argTypes[0] is checked,
        // against the first parameter's cached class.
        return argTypes == null || getParameterTypes()[0].isAssignableFrom(argTypes[0]);
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        // Coerces through the first parameter's CachedClass and then casts; a value that it cannot
        // turn into a Number fails the cast.
        Number coercedArg0 =(Number) getParameterTypes()[0].coerceArgument(arguments[0]);
        return DefaultGroovyMethods.leftShift((Number)object, coercedArg0);
    }

}
