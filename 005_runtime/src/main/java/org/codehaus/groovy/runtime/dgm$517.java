/*
 * Exposes toListString on a Collection receiver as a meta method; both entry points cast the
 * receiver and return DefaultGroovyMethods.toListString of it as an Object.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toListString(java.util.Collection)
 */
public class dgm$517 extends GeneratedMetaMethod {
    public dgm$517(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public String $markerMethod$toListString(Collection collection) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // Any Collection passes, a Map throws ClassCastException since Map is not a Collection,
        // null passes, and args is ignored.
        Collection collection = (Collection)object;

        return DefaultGroovyMethods.toListString(collection);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Argument coercion runs here before delegating, unlike in invoke.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toListString((Collection) object);
    }
}
