/*
 * Calls takeWhile on a GString receiver and passes the first argument on as a Closure.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;
import groovy.lang.GString;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#takeWhile(GString,Closure)}
 */
public class dgm$1340 extends GeneratedMetaMethod {

    public dgm$1340(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        // The Closure is only cast here and handed on, and this adapter never calls it.
        return StringGroovyMethods.takeWhile((GString) object, (Closure) args[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coercion runs before the Closure cast, so the cast sees the coerced first element.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.takeWhile((GString) object, (Closure) argumentArray[0]);
    }
}
