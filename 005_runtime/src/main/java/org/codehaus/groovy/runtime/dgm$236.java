/*
 * Wraps groupEntriesBy on a Map with a Closure; it has the same shape as the groupBy wrapper for
 * maps but calls a differently named method.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.Map;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$236 extends GeneratedMetaMethod {
    public dgm$236(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        return DefaultGroovyMethods.groupEntriesBy((Map) object, (Closure) arguments[0]);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
        // The Closure comes from the coerced array, while the receiver is never passed to coercion
        // and is cast as it was given.
        return DefaultGroovyMethods.groupEntriesBy((Map) object, (Closure) coercedArgumentArray[0]);
    }

    public java.util.Map $markerMethod$groupEntriesBy(java.util.Map map, groovy.lang.Closure closure) {
        return null;
    }
}
