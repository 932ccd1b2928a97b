/*
 * Calls takeWhile on any CharSequence receiver with the first argument cast to Closure, on both
 * the direct path and the coercing path.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#takeWhile(CharSequence,Closure)}
 */
public class dgm$1341 extends GeneratedMetaMethod {

    public dgm$1341(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        // A GString receiver also satisfies this cast.
        return StringGroovyMethods.takeWhile((CharSequence) object, (Closure) args[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Only the first element of the coerced array is read, so any extra arguments are ignored.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.takeWhile((CharSequence) object, (Closure) argumentArray[0]);
    }
}
