/*
 * Exposes toList on a Collection receiver as a meta method, forwarding the cast receiver from
 * invoke and doMethodInvoke to the Collection overload of DefaultGroovyMethods.toList.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;
import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toList(java.util.Collection)
 */
public class dgm$514 extends GeneratedMetaMethod {
    public dgm$514(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public List $markerMethod$toList(Collection collection) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // Any Collection, including a List or Set, passes the cast; a Map or array throws
        // ClassCastException, null passes, and args is unused.
        Collection collection = (Collection)object;

        return DefaultGroovyMethods.toList(collection);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Coerces args before the call, a step invoke skips.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toList((Collection) object);
    }
}
