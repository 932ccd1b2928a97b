/*
 * Answers max on an Iterator receiver by casting it and forwarding to DefaultGroovyMethods.max,
 * the same way from invoke and from doMethodInvoke.
 */
package org.codehaus.groovy.runtime;

import java.util.Iterator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$303
        extends GeneratedMetaMethod {
    public dgm$303(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        return DefaultGroovyMethods.max((Iterator)object);
    }
    public Object $markerMethod$max(Iterator iterator) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        // The coerced array is discarded; max takes no arguments beyond the receiver.
        coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.max((Iterator)object);
    }

}
