/*
 * Reads a File's contents as bytes through ResourceGroovyMethods.readBytes for dynamic dispatch.
 * Both entry points wrap the call in a catch-all that rethrows any Throwable through
 * rethrowUnchecked, so checked I/O exceptions escape without being wrapped or declared.
 */
package org.codehaus.groovy.runtime;

import java.io.File;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code ResourceGroovyMethods.readBytes(File)}.
 */
public class dgm$424 extends GeneratedMetaMethod {
    public dgm$424(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
            try {
                // readBytes may throw checked exceptions that invoke cannot declare. The catch
                // block lets them out as they are instead of wrapping them.
                return ResourceGroovyMethods.readBytes((File) object);
            } catch (Throwable e) {
                throw rethrowUnchecked (e);
            }
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        try {
            // Coercion sits inside the try block as well, so any exception it throws takes the
            // same rethrow path.
            argumentArray = coerceArgumentsToClasses(argumentArray);
            return ResourceGroovyMethods.readBytes((File) object);
        } catch (Throwable e) {
            throw rethrowUnchecked (e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // The RuntimeException return type is never produced: it only lets callers write throw
        // rethrowUnchecked(e) so the compiler treats the catch branch as ending.
        throw (T) t;
    }

    /**
     * Returns null, and the byte[] return type mirrors readBytes(File).
     */
    public byte[] $markerMethod$readBytes(File arg0){
       return null;
    }
}
