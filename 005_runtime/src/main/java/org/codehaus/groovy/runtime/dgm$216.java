package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Adapter for getIn on a Process with no arguments.
 */
public class dgm$216 extends GeneratedMetaMethod {
    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        return DefaultGroovyMethods.getIn((Process) object);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        // Result unused since nothing is passed on; coercion still runs first.
        coerceArgumentsToClasses(argumentArray);
        return DefaultGroovyMethods.getIn((Process) object);
    }

    /**
     * Signature marker only; returns null.
     */
    public java.io.InputStream $markerMethod$getIn(java.lang.Process self) {
        return null;
    }
}
