/*
 * Dispatches upto on a BigInteger receiver to DefaultGroovyMethods.upto with a Number bound and a
 * Closure, returning null because the wrapped method is void.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.math.BigInteger;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>upto()</code> for the class <code>java.math.BigInteger</code>.
 */
public class dgm$551 extends GeneratedMetaMethod {
    public dgm$551(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // The BigInteger cast binds the BigInteger overload of upto rather than the general Number
        // one.
        DefaultGroovyMethods.upto((BigInteger) object, (Number) args[0], (Closure) args[1]);
        return null;
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        args = coerceArgumentsToClasses(args);

        DefaultGroovyMethods.upto((BigInteger) object, (Number) args[0], (Closure) args[1]);
        return null;
    }

    // Marker describing the signature of the wrapped method.
    public void $markerMethod$upto(BigInteger bigInteger, Number number, Closure closure) {
    }
}
