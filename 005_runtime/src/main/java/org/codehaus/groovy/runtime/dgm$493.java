/*
 * Exposes toBigDecimal on a Number receiver as a meta method; both entry points cast the receiver
 * and forward it to DefaultGroovyMethods.toBigDecimal.
 */
package org.codehaus.groovy.runtime;

import java.math.BigDecimal;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toBigDecimal(java.lang.Number)
 */
public class dgm$493 extends GeneratedMetaMethod {
    public dgm$493(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public BigDecimal $markerMethod$toBigDecimal(Number number) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // args is unused; a non-Number receiver throws ClassCastException, while null passes the
        // cast unchanged.
        Number number = (Number)object;

        return DefaultGroovyMethods.toBigDecimal(number);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Runs the inherited argument coercion before delegating, a step invoke skips; only the
        // receiver reaches the call.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toBigDecimal((Number) object);
    }
}
