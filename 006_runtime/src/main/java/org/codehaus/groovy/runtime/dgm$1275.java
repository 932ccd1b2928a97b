/*
 * Exposes StringGroovyMethods.minus for a CharSequence receiver and a Pattern argument as a meta
 * method. Both paths cast the receiver and the first argument, and the Pattern cast selects the
 * Pattern overload of minus at compile time.
 */
package org.codehaus.groovy.runtime;

import java.util.regex.Pattern;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method that calls StringGroovyMethods.minus for a CharSequence and a Pattern.
 */
public class dgm$1275 extends GeneratedMetaMethod {

    public dgm$1275(String name, CachedClass declaringClass, Class ret, Class[] parameters) {
        super(name, declaringClass, ret, parameters);
    }

    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Without coercion a non-Pattern argument throws ClassCastException here; a null argument
        // passes the cast and reaches minus.
        return StringGroovyMethods.minus(
            (CharSequence) object,
            (Pattern) arguments[0]
            );
    }
    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Reassigning the array lets the Pattern cast below read the argument after coercion.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.minus(
            (CharSequence) object,
            (Pattern) argumentArray[0]
            );
    }
}
