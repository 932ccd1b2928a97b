package org.codehaus.groovy.runtime;

import java.util.Collection;
import java.util.regex.Matcher;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method that calls StringGroovyMethods.getAt for a Matcher and a Collection.
 */
public class dgm$1249 extends GeneratedMetaMethod {

    public dgm$1249(String name, CachedClass declaringClass, Class ret, Class[] parameters) {
        super(name, declaringClass, ret, parameters);
    }

    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Casts with no coercion, so the receiver must already be a Matcher and the first argument
        // a Collection, or a ClassCastException is thrown.
        return StringGroovyMethods.getAt(
            (Matcher) object,
            (Collection) arguments[0]
            );
    }
    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The coerced array replaces the caller's so the Collection cast reads the converted
        // argument.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.getAt(
            (Matcher) object,
            (Collection) argumentArray[0]
            );
    }
}
