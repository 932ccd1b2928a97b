package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#replaceAll(java.lang.String, java.lang.String, groovy.lang.Closure)
 */
public class dgm$431 extends GeneratedMetaMethod {
    public dgm$431(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // args[0] must be the pattern String and args[1] the Closure; invoke does no coercion, so
        // the caller must supply exact types.
        return StringGroovyMethods.replaceAll((java.lang.String)object, (java.lang.String) args[0], (groovy.lang.Closure) args[1]);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The array returned by coercion is the one used, so converted values such as a GString
        // turned into a String reach replaceAll.
        java.lang.Object[] args = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.replaceAll((java.lang.String)object, (java.lang.String) args[0], (groovy.lang.Closure) args[1]);
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public String $markerMethod$replaceAll(String arg0, String arg1, Closure arg2) {
        // The return type String here marks the result type of replaceAll.
        return null;
    }
}
