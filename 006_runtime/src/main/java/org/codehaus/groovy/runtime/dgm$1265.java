/*
 * Exposes StringGroovyMethods.isNotCase for a Pattern receiver and one argument of any type as a
 * meta method. Both paths cast the receiver to Pattern, pass the first argument on uncast, and box
 * the result through DefaultTypeTransformation.box.
 */
package org.codehaus.groovy.runtime;

import java.util.regex.Pattern;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Generated meta method that calls StringGroovyMethods.isNotCase for a Pattern.
 */
public class dgm$1265 extends GeneratedMetaMethod {

    public dgm$1265(String name, CachedClass declaringClass, Class ret, Class[] parameters) {
        super(name, declaringClass, ret, parameters);
    }

    @Override
    public Object invoke(Object object, Object[] arguments) {
        // The receiver must be a compiled Pattern; a plain String fails this cast with
        // ClassCastException, while the argument can be any object.
        return DefaultTypeTransformation.box(
            StringGroovyMethods.isNotCase(
              (Pattern) object,
              arguments[0]
              )
            );
    }
    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The reassignment makes isNotCase see the argument after coercion instead of the value
        // the caller supplied.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(
            StringGroovyMethods.isNotCase(
              (Pattern) object,
              argumentArray[0]
              )
            );
    }
}
