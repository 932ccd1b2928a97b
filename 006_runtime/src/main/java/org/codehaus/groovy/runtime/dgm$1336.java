/*
 * Calls the four-argument takeBetween on a String receiver, passing two CharSequence bounds and an
 * int unboxed from the third argument.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#takeBetween(String,CharSequence,CharSequence,int)}
 */
public class dgm$1336 extends GeneratedMetaMethod {

    public dgm$1336(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        // On the direct path there is no coercion, so each element is only cast or unboxed, and
        // mismatched types surface as exceptions from those conversions.
        return StringGroovyMethods.takeBetween((String) object, (CharSequence) args[0], (CharSequence) args[1], DefaultTypeTransformation.intUnbox(args[2]));
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The coerced array replaces the parameter before indexes 0 to 2 are read.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.takeBetween((String) object, (CharSequence) argumentArray[0], (CharSequence) argumentArray[1], DefaultTypeTransformation.intUnbox(argumentArray[2]));
    }
}
