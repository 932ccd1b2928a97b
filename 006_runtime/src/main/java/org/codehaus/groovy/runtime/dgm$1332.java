/*
 * Calls StringGroovyMethods.takeBetween on a GString receiver with two CharSequence arguments,
 * through either a direct invoke or a coercing doMethodInvoke.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.GString;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#takeBetween(GString,CharSequence,CharSequence)}
 */
public class dgm$1332 extends GeneratedMetaMethod {

    public dgm$1332(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        // Without coercion, args[0] and args[1] must already be CharSequence values, or the cast
        // throws ClassCastException.
        return StringGroovyMethods.takeBetween((GString) object, (CharSequence) args[0], (CharSequence) args[1]);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The casts below read the array returned here, not the caller's original.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.takeBetween((GString) object, (CharSequence) argumentArray[0], (CharSequence) argumentArray[1]);
    }
}
