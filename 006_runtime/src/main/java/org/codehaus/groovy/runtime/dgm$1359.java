/*
 * Calls the unexpand overload that takes an int on a CharSequence receiver, with that int unboxed
 * from the first argument on both call paths.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#unexpand(CharSequence,int)}
 */
public class dgm$1359 extends GeneratedMetaMethod {

    public dgm$1359(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        // intUnbox converts args[0] to the primitive int, and since there is no coercion here,
        // args[0] must already be a value that intUnbox accepts.
        return StringGroovyMethods.unexpand((CharSequence) object, DefaultTypeTransformation.intUnbox(args[0]));
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Reassigning the array first lets intUnbox see the coerced value.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.unexpand((CharSequence) object, DefaultTypeTransformation.intUnbox(argumentArray[0]));
    }
}
