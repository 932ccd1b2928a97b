/*
 * Routes left-shift of any object onto a Collection receiver to DefaultGroovyMethods.leftShift and
 * returns the Collection result that the marker records.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$298
        extends GeneratedMetaMethod {
    public dgm$298(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        return DefaultGroovyMethods.leftShift((Collection)object, arguments[0]);
    }
    public Collection $markerMethod$leftShift(Collection collection, Object o) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        // The coerced array is kept, so the element passed on is the converted first argument, not
        // the caller's original value.
        arguments = coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.leftShift((Collection)object, arguments[0]);
    }

}
