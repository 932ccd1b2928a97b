/*
 * Wraps getMetaPropertyValues on any Object receiver as a meta method with no arguments; the
 * marker declares a List result.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$220 extends GeneratedMetaMethod {
    public dgm$220(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        return DefaultGroovyMethods.getMetaPropertyValues(object);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        // The coerced array is not kept because getMetaPropertyValues takes only the receiver,
        // which is passed without a cast.
        coerceArgumentsToClasses(argumentArray);
        return DefaultGroovyMethods.getMetaPropertyValues(object);
    }

    public java.util.List $markerMethod$getMetaPropertyValues(java.lang.Object object) {
        return null;
    }
}
