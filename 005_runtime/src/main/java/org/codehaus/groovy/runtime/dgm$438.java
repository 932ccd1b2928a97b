package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#reverseEach(java.util.List, groovy.lang.Closure)
 */
public class dgm$438 extends GeneratedMetaMethod {
    public dgm$438(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // The receiver must be a List and args[0] a Closure; a wrong type is reported as a
        // ClassCastException.
        return org.codehaus.groovy.runtime.DefaultGroovyMethods.reverseEach((java.util.List)object, (groovy.lang.Closure) args[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The coerced copy is the one read, so argument conversion applies before the cast.
        java.lang.Object[] args = coerceArgumentsToClasses(argumentArray);
        return org.codehaus.groovy.runtime.DefaultGroovyMethods.reverseEach((java.util.List)object, (groovy.lang.Closure) args[0]);
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public List $markerMethod$reverseEach(List arg0, Closure arg1) {
        // Declares reverseEach(List, Closure) returning List.
        return null;
    }
}
