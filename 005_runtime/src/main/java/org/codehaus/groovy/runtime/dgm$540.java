/*
 * Forwards unique with a Comparator argument on a Collection receiver to
 * DefaultGroovyMethods.unique(Collection, Comparator) and returns that call's Collection result.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;
import java.util.Comparator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>unique()</code> for the class <code>java.util.Collection</code>.
 */
public class dgm$540 extends GeneratedMetaMethod {
    public dgm$540(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // Casting args[0] to Comparator fixes which unique overload is linked here. A Closure or
        // other non-Comparator value in that slot throws ClassCastException.
        return DefaultGroovyMethods.unique((Collection) object, (Comparator) args[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        args = coerceArgumentsToClasses(args);

        return DefaultGroovyMethods.unique((Collection) object, (Comparator) args[0]);
    }

    // Marker describing the signature of the wrapped method.
    public Collection $markerMethod$unique(Collection collection, Comparator comparator) {
        return null;
    }
}
