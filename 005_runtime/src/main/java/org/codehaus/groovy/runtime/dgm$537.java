/*
 * Dispatches unaryMinus on a Number receiver to DefaultGroovyMethods.unaryMinus and returns its
 * Number result unchanged.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>unaryMinus()</code> for the class <code>java.lang.Number</code>.
 */
public class dgm$537 extends GeneratedMetaMethod {
    public dgm$537(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        return DefaultGroovyMethods.unaryMinus((Number) object);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // The wrapped method takes only the receiver, so the call depends on the Number cast
        // alone; any other receiver type fails with ClassCastException.
        args = coerceArgumentsToClasses(args);

        return DefaultGroovyMethods.unaryMinus((Number) object);
    }

    // Marker describing the signature of the wrapped method.
    public Number $markerMethod$unaryMinus(Number number) {
        return null;
    }
}
