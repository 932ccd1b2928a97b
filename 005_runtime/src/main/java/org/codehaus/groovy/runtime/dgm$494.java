/*
 * Exposes toBigDecimal on a String receiver as a meta method; each entry point casts the receiver
 * and forwards it to StringGroovyMethods.toBigDecimal.
 */
package org.codehaus.groovy.runtime;

import java.math.BigDecimal;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toBigDecimal(java.lang.String)
 */
public class dgm$494 extends GeneratedMetaMethod {
    public dgm$494(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public BigDecimal $markerMethod$toBigDecimal(String string) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // args is never read here; a receiver that is not a String fails with ClassCastException,
        // and null reaches the delegate unchanged.
        String string = (String)object;

        return StringGroovyMethods.toBigDecimal(string);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Coerces args via the inherited helper before the call, which invoke does not do.
        this.coerceArgumentsToClasses(args);
        return StringGroovyMethods.toBigDecimal((String) object);
    }
}
