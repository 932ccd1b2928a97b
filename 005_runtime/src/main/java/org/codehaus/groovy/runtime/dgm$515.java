/*
 * Exposes toList on an Enumeration receiver as a meta method; both entry points cast the receiver
 * and forward it to the Enumeration overload of DefaultGroovyMethods.toList.
 */
package org.codehaus.groovy.runtime;

import java.util.Enumeration;
import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toList(java.util.Enumeration)
 */
public class dgm$515 extends GeneratedMetaMethod {
    public dgm$515(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public List $markerMethod$toList(Enumeration enumeration) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // An Iterator receiver is not an Enumeration and throws ClassCastException here; null
        // passes, and args is ignored.
        Enumeration enumeration = (Enumeration)object;

        return DefaultGroovyMethods.toList(enumeration);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Runs the inherited coercion over args first, unlike invoke.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toList((Enumeration) object);
    }
}
