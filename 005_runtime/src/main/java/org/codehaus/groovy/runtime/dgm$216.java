/*
 * Wraps getIn on a Process as a meta method that takes no arguments beyond the receiver; the
 * marker declares an InputStream result.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$216 extends GeneratedMetaMethod {
    public dgm$216(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        // A receiver that is not a Process fails the cast with ClassCastException before
        // ProcessGroovyMethods.getIn is reached.
        return ProcessGroovyMethods.getIn((Process) object);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        coerceArgumentsToClasses(argumentArray);
        return ProcessGroovyMethods.getIn((Process) object);
    }

    public java.io.InputStream $markerMethod$getIn(java.lang.Process self) {
        return null;
    }
}
