/*
 * Exposes StringGroovyMethods.minus for a CharSequence receiver and an argument of any type as a
 * meta method. The receiver is cast, the first argument is forwarded uncast, and the result is
 * returned directly as Object.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method that calls StringGroovyMethods.minus for a CharSequence and an Object.
 */
public class dgm$1274 extends GeneratedMetaMethod {

    public dgm$1274(String name, CachedClass declaringClass, Class ret, Class[] parameters) {
        super(name, declaringClass, ret, parameters);
    }

    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Because the argument is uncast, the Object overload of minus is the one bound here, even
        // when the value is itself a Pattern.
        return StringGroovyMethods.minus(
            (CharSequence) object,
            arguments[0]
            );
    }
    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The coerced array replaces the original, so minus receives the converted first argument.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.minus(
            (CharSequence) object,
            argumentArray[0]
            );
    }
}
