/*
 * Exposes StringGroovyMethods.matches for a CharSequence receiver and a Pattern argument as a meta
 * method. Both paths cast the receiver and the first argument, call matches, and box its result
 * through DefaultTypeTransformation.box before it is returned as Object.
 */
package org.codehaus.groovy.runtime;

import java.util.regex.Pattern;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Generated meta method that calls StringGroovyMethods.matches for a CharSequence and a Pattern.
 */
public class dgm$1272 extends GeneratedMetaMethod {

    public dgm$1272(String name, CachedClass declaringClass, Class ret, Class[] parameters) {
        super(name, declaringClass, ret, parameters);
    }

    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Without coercion the argument must already be a compiled Pattern; a String pattern
        // throws ClassCastException here, and a null argument passes the cast.
        return DefaultTypeTransformation.box(
            StringGroovyMethods.matches(
              (CharSequence) object,
              (Pattern) arguments[0]
              )
            );
    }
    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Assigning the coerced array back means the Pattern cast below reads the converted
        // argument, not the caller's original.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(
            StringGroovyMethods.matches(
              (CharSequence) object,
              (Pattern) argumentArray[0]
              )
            );
    }
}
