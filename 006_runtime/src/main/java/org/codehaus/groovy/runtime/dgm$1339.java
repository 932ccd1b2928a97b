/*
 * Calls the String overload of takeRight, with the int count unboxed from the first argument on
 * both the direct path and the coercing path.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#takeRight(String,int)}
 */
public class dgm$1339 extends GeneratedMetaMethod {

    public dgm$1339(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        // The cast and the unbox are the only conversions here, and an empty args array throws
        // ArrayIndexOutOfBoundsException.
        return StringGroovyMethods.takeRight((String) object, DefaultTypeTransformation.intUnbox(args[0]));
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Reassigning the array lets the unbox see the coerced input.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.takeRight((String) object, DefaultTypeTransformation.intUnbox(argumentArray[0]));
    }
}
