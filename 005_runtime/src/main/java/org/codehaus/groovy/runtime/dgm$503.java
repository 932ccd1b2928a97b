/*
 * Exposes toInteger on a Number receiver as a meta method, forwarding the cast receiver from
 * invoke and doMethodInvoke to DefaultGroovyMethods.toInteger.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toInteger(java.lang.Number)
 */
public class dgm$503 extends GeneratedMetaMethod {
    public dgm$503(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public Integer $markerMethod$toInteger(Number number) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // Any Number subtype or null passes the cast; other receivers throw ClassCastException,
        // and args is not read.
        Number number = (Number)object;

        return DefaultGroovyMethods.toInteger(number);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Coerces args via the inherited helper before delegating, a step missing from invoke.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toInteger((Number) object);
    }
}
