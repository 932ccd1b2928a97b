/*
 * Wraps getText on a File with an explicit charset name, which comes from the first argument; any
 * failure is rethrown unchanged.
 */
package org.codehaus.groovy.runtime;

import java.io.File;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$230 extends GeneratedMetaMethod {
    public dgm$230(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        try {
            // The first argument must be a String, while a null element passes the cast and
            // reaches getText as a null charset.
            return ResourceGroovyMethods.getText((File) object, (String) arguments[0]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        try {
            // The charset is cast from the coerced array, not from argumentArray.
            Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
            return ResourceGroovyMethods.getText((File) object, (String) coercedArgumentArray[0]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public java.lang.String $markerMethod$getText(java.io.File file, java.lang.String charset) {
        return null;
    }

    /**
     * Erasure makes the cast to T a no-op, so x keeps its original type when thrown.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
