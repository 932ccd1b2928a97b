/*
 * Exposes StringGroovyMethods.iterator for a Matcher receiver as a meta method. Both paths cast
 * the receiver and return whatever iterator returns, with no boxing, since that value is already
 * an object.
 */
package org.codehaus.groovy.runtime;

import java.util.regex.Matcher;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method that calls StringGroovyMethods.iterator for a Matcher.
 */
public class dgm$1267 extends GeneratedMetaMethod {

    public dgm$1267(String name, CachedClass declaringClass, Class ret, Class[] parameters) {
        super(name, declaringClass, ret, parameters);
    }

    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Without coercion the receiver must already be a Matcher, or the cast throws
        // ClassCastException.
        return StringGroovyMethods.iterator(
            (Matcher) object
            );
    }
    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // No argument is forwarded, so the coerced array is discarded.
        coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.iterator(
            (Matcher) object
            );
    }
}
