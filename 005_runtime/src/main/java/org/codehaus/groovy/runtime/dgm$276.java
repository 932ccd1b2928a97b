/*
 * Forwards an iterator call on any receiver, uncast, to DefaultGroovyMethods.iterator(Object), so
 * this variant has no receiver cast that can fail.
 */
package org.codehaus.groovy.runtime;

import java.util.Iterator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$276
        extends GeneratedMetaMethod {
    public dgm$276(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        return DefaultGroovyMethods.iterator(object);
    }
    public Iterator $markerMethod$iterator(Object o) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        // The result of coercion is ignored because no argument reaches the call.
        coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.iterator(object);
    }

}
