/*
 * Exposes the receiver-only unique overload for Iterator, passing the cast Iterator to
 * DefaultGroovyMethods.unique and returning the Iterator it gives back.
 */
package org.codehaus.groovy.runtime;

import java.util.Iterator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>unique()</code> for the class <code>java.util.Iterator</code>.
 */
public class dgm$541 extends GeneratedMetaMethod {
    public dgm$541(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        return DefaultGroovyMethods.unique((Iterator) object);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        args = coerceArgumentsToClasses(args);

        // The Iterator cast, not the Collection one used for the sibling overloads, selects the
        // Iterator variant of unique.
        return DefaultGroovyMethods.unique((Iterator) object);
    }

    // Marker describing the signature of the wrapped method.
    public Iterator $markerMethod$unique(Iterator iterator) {
        return null;
    }
}
