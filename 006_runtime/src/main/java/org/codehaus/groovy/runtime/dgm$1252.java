/*
 * Exposes StringGroovyMethods.hasGroup for a Matcher receiver as a meta method. Each path casts
 * the receiver and boxes the result of hasGroup with DefaultTypeTransformation.box so it can be
 * returned as Object.
 */
package org.codehaus.groovy.runtime;

import java.util.regex.Matcher;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Generated meta method that calls StringGroovyMethods.hasGroup for a Matcher.
 */
public class dgm$1252 extends GeneratedMetaMethod {

    public dgm$1252(String name, CachedClass declaringClass, Class ret, Class[] parameters) {
        super(name, declaringClass, ret, parameters);
    }

    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Arguments are ignored because hasGroup takes only the Matcher; a null receiver passes
        // the cast and reaches hasGroup.
        return DefaultTypeTransformation.box(
            StringGroovyMethods.hasGroup(
              (Matcher) object
              )
            );
    }
    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The coerced array is not kept, since no argument is forwarded.
        coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(
            StringGroovyMethods.hasGroup(
              (Matcher) object
              )
            );
    }
}
