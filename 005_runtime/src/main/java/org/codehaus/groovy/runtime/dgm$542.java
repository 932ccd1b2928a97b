/*
 * Forwards unique with a Closure on an Iterator receiver to DefaultGroovyMethods.unique(Iterator,
 * Closure), with the Closure taken from args[0] and the resulting Iterator returned.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.Iterator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>unique()</code> for the class <code>java.util.Iterator</code>.
 */
public class dgm$542 extends GeneratedMetaMethod {
    public dgm$542(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // Both casts together pick the Iterator and Closure overload; a receiver or argument of
        // another type fails with ClassCastException.
        return DefaultGroovyMethods.unique((Iterator) object, (Closure) args[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        args = coerceArgumentsToClasses(args);

        return DefaultGroovyMethods.unique((Iterator) object, (Closure) args[0]);
    }

    // Marker describing the signature of the wrapped method.
    public Iterator $markerMethod$unique(Iterator iterator, Closure closure) {
        return null;
    }
}
