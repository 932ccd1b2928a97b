/*
 * Exposes the receiver-only unique overload for Collection. It forwards the cast receiver to
 * DefaultGroovyMethods.unique and returns the Collection that call produces.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>unique()</code> for the class <code>java.util.Collection</code>.
 */
public class dgm$538 extends GeneratedMetaMethod {
    public dgm$538(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        return DefaultGroovyMethods.unique((Collection) object);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        args = coerceArgumentsToClasses(args);

        // Whether the returned collection is the receiver itself or a new one is decided inside
        // DefaultGroovyMethods.unique, not here.
        return DefaultGroovyMethods.unique((Collection) object);
    }

    // Marker describing the signature of the wrapped method.
    public Collection $markerMethod$unique(Collection collection) {
        return null;
    }
}
