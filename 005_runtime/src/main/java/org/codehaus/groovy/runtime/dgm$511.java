/*
 * Exposes toList on an Object[] receiver as a meta method, forwarding the cast receiver from both
 * entry points to the Object[] overload of DefaultGroovyMethods.toList.
 */
package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toList(java.lang.Object[])
 */
public class dgm$511 extends GeneratedMetaMethod {
    public dgm$511(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public List $markerMethod$toList(Object[] items) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // Array covariance lets any reference array, such as String[], pass this cast; primitive
        // arrays throw ClassCastException, and args is ignored.
        Object[] items = (Object[])object;

        return DefaultGroovyMethods.toList(items);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Runs inherited argument coercion before the call, unlike invoke.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toList((Object[]) object);
    }
}
