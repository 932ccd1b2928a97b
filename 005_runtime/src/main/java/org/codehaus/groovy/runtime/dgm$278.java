/*
 * Answers an iterator call on an Iterator receiver by casting it and forwarding to
 * DefaultGroovyMethods.iterator, the same way along both invoke paths.
 */
package org.codehaus.groovy.runtime;

import java.util.Iterator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$278
        extends GeneratedMetaMethod {
    public dgm$278(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        return DefaultGroovyMethods.iterator((Iterator)object);
    }
    /**
     * This method only returns null; its parameter and return types match the Iterator-to-Iterator
     * call that invoke forwards to.
     */
    public Iterator $markerMethod$iterator(Iterator iterator) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.iterator((Iterator)object);
    }

}
