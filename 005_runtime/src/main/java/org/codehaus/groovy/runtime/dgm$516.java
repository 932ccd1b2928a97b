/*
 * Exposes toList on an Iterator receiver as a meta method, casting the receiver in both entry
 * points and passing it to the Iterator overload of DefaultGroovyMethods.toList.
 */
package org.codehaus.groovy.runtime;

import java.util.Iterator;
import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toList(java.util.Iterator)
 */
public class dgm$516 extends GeneratedMetaMethod {
    public dgm$516(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public List $markerMethod$toList(Iterator iterator) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // An Enumeration or Iterable receiver throws ClassCastException here; null passes, and
        // args plays no part.
        Iterator iterator = (Iterator)object;

        return DefaultGroovyMethods.toList(iterator);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Coerces args before delegating, which invoke does not do.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toList((Iterator) object);
    }
}
