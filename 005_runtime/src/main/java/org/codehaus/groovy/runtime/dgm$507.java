/*
 * Exposes toList on a double[] receiver as a meta method, forwarding the cast receiver from both
 * entry points to the double[] overload of DefaultGroovyMethods.toList.
 */
package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toList(double[])
 */
public class dgm$507 extends GeneratedMetaMethod {
    public dgm$507(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public List $markerMethod$toList(double[] doubles) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // The cast accepts only a primitive double[] or null; a Double[] throws
        // ClassCastException, and args is unused.
        double[] doubles = (double[])object;

        return DefaultGroovyMethods.toList(doubles);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Inherited argument coercion runs only on this path.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toList((double[]) object);
    }
}
