/*
 * Wraps getErr on a Process as a meta method with no arguments, returning an InputStream according
 * to the marker's signature.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$215 extends GeneratedMetaMethod {
    public dgm$215(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        return ProcessGroovyMethods.getErr((Process) object);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        // The coerced array is discarded because getErr takes only the receiver, but coercion
        // still runs first, as in the wrappers that take arguments.
        coerceArgumentsToClasses(argumentArray);
        return ProcessGroovyMethods.getErr((Process) object);
    }

    public java.io.InputStream $markerMethod$getErr(java.lang.Process self) {
        return null;
    }
}
