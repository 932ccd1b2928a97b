/*
 * Exposes StringGroovyMethods.isAtLeast for a String receiver and one String argument as a meta
 * method. The result is returned as it is, with no boxing step, and invoke differs from
 * doMethodInvoke only in skipping argument coercion.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method that calls StringGroovyMethods.isAtLeast for two Strings.
 */
public class dgm$1254 extends GeneratedMetaMethod {

    public dgm$1254(String name, CachedClass declaringClass, Class ret, Class[] parameters) {
        super(name, declaringClass, ret, parameters);
    }

    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Without coercion, the first argument must already be a String; an empty array throws
        // ArrayIndexOutOfBoundsException at arguments[0].
        return StringGroovyMethods.isAtLeast(
            (String) object,
            (String) arguments[0]
            );
    }
    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Assigning the coerced array back lets the String cast below read the converted argument.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.isAtLeast(
            (String) object,
            (String) argumentArray[0]
            );
    }
}
