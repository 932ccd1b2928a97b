/*
 * Exposes toList on a float[] receiver as a meta method; invoke and doMethodInvoke cast the
 * receiver and select the float[] overload of DefaultGroovyMethods.toList.
 */
package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toList(float[])
 */
public class dgm$508 extends GeneratedMetaMethod {
    public dgm$508(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public List $markerMethod$toList(float[] floats) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // A Float[] or double[] receiver throws ClassCastException here; null passes, and args
        // plays no part.
        float[] floats = (float[])object;

        return DefaultGroovyMethods.toList(floats);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Coerces args with the inherited helper before the call, unlike invoke.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toList((float[]) object);
    }
}
