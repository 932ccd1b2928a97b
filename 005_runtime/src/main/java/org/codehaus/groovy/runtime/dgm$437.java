package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#reverseEach(java.lang.Object[], groovy.lang.Closure)
 */
public class dgm$437 extends GeneratedMetaMethod {
    public dgm$437(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // args[0] must already be a Closure, since invoke skips coercion and a wrong type fails at
        // the cast.
        return org.codehaus.groovy.runtime.DefaultGroovyMethods.reverseEach((java.lang.Object[])object, (groovy.lang.Closure) args[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The Closure is read from the coerced array, not the original one, so any conversion
        // applied by coercion takes effect.
        java.lang.Object[] args = coerceArgumentsToClasses(argumentArray);
        return org.codehaus.groovy.runtime.DefaultGroovyMethods.reverseEach((java.lang.Object[])object, (groovy.lang.Closure) args[0]);
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public Object[] $markerMethod$reverseEach(Object[] arg0, Closure arg1) {
        // The Object[] return type shows the receiver array is what reverseEach yields.
        return null;
    }
}
