/*
 * Calls takeBetween on a String receiver with two CharSequence arguments, on both the direct path
 * and the coercing path.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#takeBetween(String,CharSequence,CharSequence)}
 */
public class dgm$1334 extends GeneratedMetaMethod {

    public dgm$1334(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        // The receiver must be a String here, and a GString receiver would fail this cast because
        // a GString is not a String.
        return StringGroovyMethods.takeBetween((String) object, (CharSequence) args[0], (CharSequence) args[1]);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The later casts use the coerced array.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.takeBetween((String) object, (CharSequence) argumentArray[0], (CharSequence) argumentArray[1]);
    }
}
