/*
 * Exposes toMapString on a Map receiver as a meta method; both entry points cast the receiver and
 * return DefaultGroovyMethods.toMapString of it.
 */
package org.codehaus.groovy.runtime;

import java.util.Map;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toMapString(java.util.Map)
 */
public class dgm$521 extends GeneratedMetaMethod {
    public dgm$521(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public String $markerMethod$toMapString(Map map) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // Any Map implementation or null passes; other receivers throw ClassCastException, and
        // args is ignored.
        Map map = (Map)object;

        return DefaultGroovyMethods.toMapString(map);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Coerces args via the inherited helper before delegating, unlike invoke.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toMapString((Map) object);
    }
}
