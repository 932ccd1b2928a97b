/*
 * Exposes toList on a String receiver as a meta method; both entry points cast the receiver and
 * return StringGroovyMethods.toList of it.
 */
package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toList(java.lang.String)
 */
public class dgm$513 extends GeneratedMetaMethod {
    public dgm$513(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public List $markerMethod$toList(String string) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // Non-String receivers, including other CharSequence types, throw ClassCastException here;
        // null passes and args is ignored.
        String string = (String)object;

        return StringGroovyMethods.toList(string);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Coerces args via the inherited helper before delegating, unlike invoke.
        this.coerceArgumentsToClasses(args);
        return StringGroovyMethods.toList((String) object);
    }
}
