/*
 * Handles left-shift of any object onto a File receiver via ResourceGroovyMethods.leftShift,
 * passing arguments[0] without a cast; each entry point catches every Throwable and rethrows it
 * through rethrow.
 */
package org.codehaus.groovy.runtime;

import java.io.File;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$286
        extends GeneratedMetaMethod {
    public dgm$286(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        try {
            return ResourceGroovyMethods.leftShift((File)object, arguments[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    public File $markerMethod$leftShift(File file, Object o) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        try {
            arguments = coerceArgumentsToClasses(arguments);
            return ResourceGroovyMethods.leftShift((File)object, arguments[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    // Throws the given throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so no runtime check occurs and t leaves with its
        // original type, checked or not.
        throw (T)t;
    }

}
