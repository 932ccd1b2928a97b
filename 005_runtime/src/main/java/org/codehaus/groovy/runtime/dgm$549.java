/*
 * Dispatches the general upto on a Number receiver to DefaultGroovyMethods.upto(Number, Number,
 * Closure), returning null since the wrapped method is void.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>upto()</code> for the class <code>java.lang.Number</code>.
 */
public class dgm$549 extends GeneratedMetaMethod {
    public dgm$549(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // With the receiver typed only as Number, Java binds this most general overload, not any
        // of the specific numeric ones.
        DefaultGroovyMethods.upto((Number) object, (Number) args[0], (Closure) args[1]);
        return null;
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        args = coerceArgumentsToClasses(args);

        DefaultGroovyMethods.upto((Number) object, (Number) args[0], (Closure) args[1]);
        return null;
    }

    // Marker describing the signature of the wrapped method.
    public void $markerMethod$upto(Number number, Number number1, Closure closure) {
    }
}
