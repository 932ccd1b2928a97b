/*
 * Exposes toSpreadMap on a Map receiver as a meta method, forwarding the cast receiver from both
 * entry points to the Map overload of DefaultGroovyMethods.toSpreadMap.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.SpreadMap;

import java.util.Map;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toSpreadMap(java.util.Map)
 */
public class dgm$525 extends GeneratedMetaMethod {
    public dgm$525(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public SpreadMap $markerMethod$toSpreadMap(Map map) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // Any Map or null passes the cast; other receivers throw ClassCastException, and args is
        // unused.
        Map map = (Map)object;

        return DefaultGroovyMethods.toSpreadMap(map);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Runs the inherited coercion over args before delegating, unlike invoke.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toSpreadMap((Map) object);
    }
}
