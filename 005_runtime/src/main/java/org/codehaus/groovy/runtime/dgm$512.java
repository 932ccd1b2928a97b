/*
 * Exposes toList on a short[] receiver as a meta method; both entry points cast the receiver and
 * pass it to the short[] overload of DefaultGroovyMethods.toList.
 */
package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toList(short[])
 */
public class dgm$512 extends GeneratedMetaMethod {
    public dgm$512(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public List $markerMethod$toList(short[] shorts) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // A Short[] receiver is not a short[] and throws ClassCastException; null passes, and args
        // is unused.
        short[] shorts = (short[])object;

        return DefaultGroovyMethods.toList(shorts);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Argument coercion runs only on this final path.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toList((short[]) object);
    }
}
