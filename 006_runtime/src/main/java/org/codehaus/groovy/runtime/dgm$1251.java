/*
 * Exposes StringGroovyMethods.getCount for a Matcher receiver as a meta method. Both paths cast
 * the receiver, call getCount and pass its result through DefaultTypeTransformation.box, so the
 * count leaves as the Object the meta method contract returns.
 */
package org.codehaus.groovy.runtime;

import java.util.regex.Matcher;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Generated meta method that calls StringGroovyMethods.getCount for a Matcher.
 */
public class dgm$1251 extends GeneratedMetaMethod {

    public dgm$1251(String name, CachedClass declaringClass, Class ret, Class[] parameters) {
        super(name, declaringClass, ret, parameters);
    }

    @Override
    public Object invoke(Object object, Object[] arguments) {
        // This path does no argument coercion; the receiver must already be a Matcher or the cast
        // throws ClassCastException.
        return DefaultTypeTransformation.box(
            StringGroovyMethods.getCount(
              (Matcher) object
              )
            );
    }
    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coercion runs for consistency with the other meta methods, but nothing from the array
        // reaches getCount.
        coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(
            StringGroovyMethods.getCount(
              (Matcher) object
              )
            );
    }
}
