/*
 * Exposes transpose for a Collection receiver. The receiver is first turned into a List with
 * DefaultGroovyMethods.asList, and that List is passed to DefaultGroovyMethods.transpose, whose
 * List result is returned.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;
import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>transpose()</code> for the class <code>java.util.Collection</code>.
 */
public class dgm$536 extends GeneratedMetaMethod {
    public dgm$536(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // transpose is called with the List from asList rather than the raw Collection. The marker
        // method still records Collection as the receiver type.
        return DefaultGroovyMethods.transpose(DefaultGroovyMethods.asList((Collection) object));
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        args = coerceArgumentsToClasses(args);

        return DefaultGroovyMethods.transpose(DefaultGroovyMethods.asList((Collection) object));
    }

    // Marker describing the signature of the wrapped method.
    public List $markerMethod$transpose(Collection collection) {
        return null;
    }
}
