/*
 * Exposes StringGroovyMethods.isFloat for a CharSequence receiver as a meta method. Each path
 * casts the receiver and returns the boxed result of isFloat, and doMethodInvoke runs argument
 * coercion before the call.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Generated meta method that calls StringGroovyMethods.isFloat for a CharSequence.
 */
public class dgm$1261 extends GeneratedMetaMethod {

    public dgm$1261(String name, CachedClass declaringClass, Class ret, Class[] parameters) {
        super(name, declaringClass, ret, parameters);
    }

    @Override
    public Object invoke(Object object, Object[] arguments) {
        // The result is boxed by DefaultTypeTransformation.box so it can leave through the Object
        // return type; wrong receiver types throw ClassCastException first.
        return DefaultTypeTransformation.box(
            StringGroovyMethods.isFloat(
              (CharSequence) object
              )
            );
    }
    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // No argument is forwarded, so the array returned by coercion is discarded.
        coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(
            StringGroovyMethods.isFloat(
              (CharSequence) object
              )
            );
    }
}
