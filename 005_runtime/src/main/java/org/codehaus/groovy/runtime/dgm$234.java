/*
 * Wraps groupBy on a Collection with a Closure and, per the marker, returns a Map; the variant for
 * a Map receiver is a separate wrapper.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.Collection;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$234 extends GeneratedMetaMethod {
    public dgm$234(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        // The receiver must be a Collection and the first argument a Closure; a mismatch in either
        // throws ClassCastException before grouping begins.
        return DefaultGroovyMethods.groupBy((Collection) object, (Closure) arguments[0]);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
        return DefaultGroovyMethods.groupBy((Collection) object, (Closure) coercedArgumentArray[0]);
    }

    /**
     * Returns null without reading its parameters, which match those of the wrapped groupBy call.
     */
    public java.util.Map $markerMethod$groupBy(java.util.Collection collection, groovy.lang.Closure closure) {
        return null;
    }
}
