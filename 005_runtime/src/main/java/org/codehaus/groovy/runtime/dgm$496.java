/*
 * Exposes toBigInteger on a String receiver as a meta method; invoke and doMethodInvoke both cast
 * the receiver and return StringGroovyMethods.toBigInteger of it.
 */
package org.codehaus.groovy.runtime;

import java.math.BigInteger;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toBigInteger(java.lang.String)
 */
public class dgm$496 extends GeneratedMetaMethod {
    public dgm$496(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public BigInteger $markerMethod$toBigInteger(String string) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // Only the receiver matters: args is ignored, a non-String receiver throws
        // ClassCastException, and null is forwarded.
        String string = (String)object;

        return StringGroovyMethods.toBigInteger(string);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Coercion of args happens only on this path, before the same delegate call invoke makes.
        this.coerceArgumentsToClasses(args);
        return StringGroovyMethods.toBigInteger((String) object);
    }
}
