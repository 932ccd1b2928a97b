/*
 * Exposes toList on an int[] receiver as a meta method, casting the receiver in both entry points
 * and passing it to the int[] overload of DefaultGroovyMethods.toList.
 */
package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toList(int[])
 */
public class dgm$509 extends GeneratedMetaMethod {
    public dgm$509(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public List $markerMethod$toList(int[] ints) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // Only int[] or null passes; an Integer[] throws ClassCastException, and args is ignored.
        int[] ints = (int[])object;

        return DefaultGroovyMethods.toList(ints);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // This path coerces args first; invoke does not.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toList((int[]) object);
    }
}
