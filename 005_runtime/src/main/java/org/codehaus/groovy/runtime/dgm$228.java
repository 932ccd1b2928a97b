/*
 * Wraps getText on a Process as a meta method that takes only the receiver, returns a String per
 * the marker, and lets any Throwable pass through untouched.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$228 extends GeneratedMetaMethod {
    public dgm$228(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        try {
            return ProcessGroovyMethods.getText((Process) object);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        try {
            // The result is ignored, but a failure during coercion is still caught and rethrown
            // below.
            coerceArgumentsToClasses(argumentArray);
            return ProcessGroovyMethods.getText((Process) object);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public java.lang.String $markerMethod$getText(java.lang.Process self) {
        return null;
    }

    /**
     * Throws x itself under an erased generic cast, so checked exceptions pass even though invoke
     * has no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
