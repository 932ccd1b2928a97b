/*
 * Passes a CharSequence receiver to StringGroovyMethods.toSet, ignoring the argument array on both
 * paths.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#toSet(CharSequence)}
 */
public class dgm$1351 extends GeneratedMetaMethod {

    public dgm$1351(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        // Only the receiver is cast, so args may be empty or longer without any effect.
        return StringGroovyMethods.toSet((CharSequence) object);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The call after coercion matches the call in invoke exactly.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.toSet((CharSequence) object);
    }
}
