/*
 * Exposes toSpreadMap on an Object[] receiver as a meta method; both entry points cast the
 * receiver and return the result of DefaultGroovyMethods.toSpreadMap.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.SpreadMap;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toSpreadMap(java.lang.Object[])
 */
public class dgm$524 extends GeneratedMetaMethod {
    public dgm$524(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public SpreadMap $markerMethod$toSpreadMap(Object[] items) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // Any reference array passes this cast through array covariance; a primitive array throws
        // ClassCastException, null passes, and args is ignored.
        Object[] items = (Object[])object;

        return DefaultGroovyMethods.toSpreadMap(items);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Coerces args first, unlike invoke.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toSpreadMap((Object[]) object);
    }
}
