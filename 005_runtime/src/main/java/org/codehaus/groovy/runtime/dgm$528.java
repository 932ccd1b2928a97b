/*
 * Exposes toString on a Map receiver as a meta method, forwarding the cast receiver from both
 * entry points to the Map overload of DefaultGroovyMethods.toString.
 */
package org.codehaus.groovy.runtime;

import java.util.Map;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toString(java.util.Map)
 */
public class dgm$528 extends GeneratedMetaMethod {
    public dgm$528(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public String $markerMethod$toString(Map map) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // A non-Map receiver throws ClassCastException; null passes and args is ignored.
        Map map = (Map)object;

        return DefaultGroovyMethods.toString(map);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Coerces args before the call, unlike invoke.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toString((Map) object);
    }
}
