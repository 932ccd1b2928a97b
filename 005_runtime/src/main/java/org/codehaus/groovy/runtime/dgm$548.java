/*
 * Dispatches upto on a boxed Long receiver to DefaultGroovyMethods.upto with the Number bound in
 * args[0] and the Closure in args[1]; null stands in for the void result.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>upto()</code> for the class <code>java.lang.Long</code>.
 */
public class dgm$548 extends GeneratedMetaMethod {
    public dgm$548(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // The Long cast binds the boxed Long overload; the primitive long receiver case goes
        // through longUnbox instead.
        DefaultGroovyMethods.upto((Long) object, (Number) args[0], (Closure) args[1]);
        return null;
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        args = coerceArgumentsToClasses(args);

        DefaultGroovyMethods.upto((Long) object, (Number) args[0], (Closure) args[1]);
        return null;
    }

    // Marker describing the signature of the wrapped method.
    public void $markerMethod$upto(Long longValue, Number number, Closure closure) {
    }
}
