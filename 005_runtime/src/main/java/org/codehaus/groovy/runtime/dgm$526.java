/*
 * Exposes toString on an Object[] receiver as a meta method; both entry points cast the receiver
 * and return DefaultGroovyMethods.toString of it.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toString(java.lang.Object[])
 */
public class dgm$526 extends GeneratedMetaMethod {
    public dgm$526(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public String $markerMethod$toString(Object[] items) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // Reference arrays of any element type pass by covariance; primitive arrays such as int[]
        // throw ClassCastException, null passes, and args is ignored.
        Object[] items = (Object[])object;

        return DefaultGroovyMethods.toString(items);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Coerces args first, unlike invoke.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toString((Object[]) object);
    }
}
