/*
 * Exposes toString on a Collection receiver as a meta method; invoke and doMethodInvoke cast the
 * receiver and forward it to the Collection overload of DefaultGroovyMethods.toString.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toString(java.util.Collection)
 */
public class dgm$527 extends GeneratedMetaMethod {
    public dgm$527(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public String $markerMethod$toString(Collection collection) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // Any Collection or null passes; a Map or array throws ClassCastException, and args is
        // never read.
        Collection collection = (Collection)object;

        return DefaultGroovyMethods.toString(collection);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Argument coercion runs only on this path, before delegating.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toString((Collection) object);
    }
}
