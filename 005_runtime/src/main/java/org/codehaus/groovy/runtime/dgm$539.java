/*
 * Forwards unique with a Closure argument on a Collection receiver to
 * DefaultGroovyMethods.unique(Collection, Closure). args[0] must be a Closure after coercion, or
 * the cast throws ClassCastException.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.Collection;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>unique()</code> for the class <code>java.util.Collection</code>.
 */
public class dgm$539 extends GeneratedMetaMethod {
    public dgm$539(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // The explicit Closure cast makes Java pick the Closure overload of unique at compile time
        // instead of the Comparator one; a null args[0] passes the cast.
        return DefaultGroovyMethods.unique((Collection) object, (Closure) args[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        args = coerceArgumentsToClasses(args);

        return DefaultGroovyMethods.unique((Collection) object, (Closure) args[0]);
    }

    // Marker describing the signature of the wrapped method.
    public Collection $markerMethod$unique(Collection collection, Closure closure) {
        return null;
    }
}
