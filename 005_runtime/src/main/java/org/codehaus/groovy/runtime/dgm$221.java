/*
 * Wraps getOut on a Process as a meta method with no arguments; its marker declares an
 * OutputStream, unlike the InputStream declared by the getErr and getIn wrappers.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$221 extends GeneratedMetaMethod {
    public dgm$221(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        // Casting to Process means any other receiver throws ClassCastException here, before
        // getOut runs.
        return ProcessGroovyMethods.getOut((Process) object);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        coerceArgumentsToClasses(argumentArray);
        return ProcessGroovyMethods.getOut((Process) object);
    }

    public java.io.OutputStream $markerMethod$getOut(java.lang.Process self) {
        return null;
    }
}
