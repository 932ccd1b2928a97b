/*
 * Forwards with on any Object receiver to DefaultGroovyMethods.with, passing the Closure from the
 * first argument slot and returning that call's result.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>with()</code> for the class <code>java.lang.Object</code>.
 */
public class dgm$557 extends GeneratedMetaMethod {
    public dgm$557(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        return DefaultGroovyMethods.with(object, (Closure) args[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Coercion and indexing happen in one expression, so args is not reassigned. The first
        // element of the coerced array is cast to Closure.
        return DefaultGroovyMethods.with(object, (Closure) coerceArgumentsToClasses(args)[0]);
    }

    // Marker describing the signature of the wrapped method.
    public Object $markerMethod$with(Object object, Closure closure) {
        return null;
    }
}
