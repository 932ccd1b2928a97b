/*
 * Calls the four-argument takeBetween on a GString receiver, passing two CharSequence bounds and
 * an int taken from the third argument.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.GString;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#takeBetween(GString,CharSequence,CharSequence,int)}
 */
public class dgm$1335 extends GeneratedMetaMethod {

    public dgm$1335(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        // Argument order is kept: indexes 0 and 1 become the bounds and index 2 is unboxed to int.
        // If args has fewer than three entries, indexing throws ArrayIndexOutOfBoundsException.
        return StringGroovyMethods.takeBetween((GString) object, (CharSequence) args[0], (CharSequence) args[1], DefaultTypeTransformation.intUnbox(args[2]));
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coercion comes before every cast and unbox below.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.takeBetween((GString) object, (CharSequence) argumentArray[0], (CharSequence) argumentArray[1], DefaultTypeTransformation.intUnbox(argumentArray[2]));
    }
}
