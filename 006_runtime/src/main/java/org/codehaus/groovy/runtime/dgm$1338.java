/*
 * Calls the GString overload of takeRight on both call paths, casting the receiver to GString and
 * unboxing one int count from the first argument.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.GString;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#takeRight(GString,int)}
 */
public class dgm$1338 extends GeneratedMetaMethod {

    public dgm$1338(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        // A receiver that is only a String fails this cast with ClassCastException.
        return StringGroovyMethods.takeRight((GString) object, DefaultTypeTransformation.intUnbox(args[0]));
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The count read below comes from the coerced array, not from the caller's array.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.takeRight((GString) object, DefaultTypeTransformation.intUnbox(argumentArray[0]));
    }
}
