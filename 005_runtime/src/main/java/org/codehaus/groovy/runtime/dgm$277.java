/*
 * Answers an iterator call on an Enumeration receiver by casting it and forwarding to
 * DefaultGroovyMethods.iterator; a receiver of another type fails the cast with
 * ClassCastException.
 */
package org.codehaus.groovy.runtime;

import java.util.Enumeration;
import java.util.Iterator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$277
        extends GeneratedMetaMethod {
    public dgm$277(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        return DefaultGroovyMethods.iterator((Enumeration)object);
    }
    public Iterator $markerMethod$iterator(Enumeration enumeration) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        // Coercion runs but its result is unused; the forwarded call takes only the receiver.
        coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.iterator((Enumeration)object);
    }

}
