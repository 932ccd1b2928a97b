/*
 * Answers last on a List receiver by casting it and forwarding to DefaultGroovyMethods.last; the
 * marker's Object return type matches that call's result.
 */
package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$284
        extends GeneratedMetaMethod {
    public dgm$284(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        return DefaultGroovyMethods.last((List)object);
    }
    public Object $markerMethod$last(List list) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        // The coerced array is discarded, since last reads only the receiver.
        coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.last((List)object);
    }

}
