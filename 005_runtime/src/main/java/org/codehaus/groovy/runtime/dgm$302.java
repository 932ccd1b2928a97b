/*
 * Answers max on a Collection receiver by casting it and forwarding to DefaultGroovyMethods.max,
 * with an Object result per the marker.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$302
        extends GeneratedMetaMethod {
    public dgm$302(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        // A receiver that is not a Collection fails this cast with ClassCastException before max
        // runs.
        return DefaultGroovyMethods.max((Collection)object);
    }
    public Object $markerMethod$max(Collection collection) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.max((Collection)object);
    }

}
