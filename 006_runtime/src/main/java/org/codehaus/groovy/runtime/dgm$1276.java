/*
 * Exposes StringGroovyMethods.multiply for a CharSequence receiver and a Number argument as a meta
 * method. Both paths cast the receiver and the first argument to their declared types and return
 * the result directly.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method that calls StringGroovyMethods.multiply for a CharSequence and a Number.
 */
public class dgm$1276 extends GeneratedMetaMethod {

    public dgm$1276(String name, CachedClass declaringClass, Class ret, Class[] parameters) {
        super(name, declaringClass, ret, parameters);
    }

    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Any Number subtype passes this cast, for example Integer or BigDecimal; a String
        // argument such as a digit string throws ClassCastException when coercion is skipped.
        return StringGroovyMethods.multiply(
            (CharSequence) object,
            (Number) arguments[0]
            );
    }
    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Assigning the coerced array back means the Number cast below reads the converted
        // argument rather than the original.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.multiply(
            (CharSequence) object,
            (Number) argumentArray[0]
            );
    }
}
