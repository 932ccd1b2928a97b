/*
 * Wraps head on a List receiver as a meta method with no arguments that, per the marker, returns
 * an Object.
 */
package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$238 extends GeneratedMetaMethod {
    public dgm$238(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        return DefaultGroovyMethods.head((List) object);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        coerceArgumentsToClasses(argumentArray);
        // The coerced array is dropped and only the List cast matters; a receiver that is not a
        // List throws ClassCastException.
        return DefaultGroovyMethods.head((List) object);
    }

    public java.lang.Object $markerMethod$head(java.util.List list) {
        return null;
    }
}
