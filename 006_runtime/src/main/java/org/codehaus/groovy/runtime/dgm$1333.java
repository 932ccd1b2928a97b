/*
 * Calls the takeBetween overload for a String receiver whose second argument is an int, unboxing
 * that int from the argument array on both call paths.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#takeBetween(String,CharSequence,int)}
 */
public class dgm$1333 extends GeneratedMetaMethod {

    public dgm$1333(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        // intUnbox turns args[1] into the primitive int, while args[0] is cast straight to
        // CharSequence with no conversion.
        return StringGroovyMethods.takeBetween((String) object, (CharSequence) args[0], DefaultTypeTransformation.intUnbox(args[1]));
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coercion runs first, so the unboxing below sees the adjusted value.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.takeBetween((String) object, (CharSequence) argumentArray[0], DefaultTypeTransformation.intUnbox(argumentArray[1]));
    }
}
