/*
 * Reads all lines of a File through ResourceGroovyMethods.readLines and returns the resulting
 * List. Every Throwable from coercion or reading is rethrown unchanged through rethrowUnchecked,
 * so checked I/O errors are neither wrapped nor declared.
 */
package org.codehaus.groovy.runtime;

import java.io.File;
import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code ResourceGroovyMethods.readLines(File)}.
 */
public class dgm$427 extends GeneratedMetaMethod {
    public dgm$427(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
            try {
                // readLines can raise checked I/O exceptions. The surrounding catch lets them
                // propagate as they are, since invoke declares none.
                return ResourceGroovyMethods.readLines ((File) object);
            } catch (Throwable e) {
                throw rethrowUnchecked (e);
            }
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        try {
            // Coercion is inside the try block, so an exception during coercion is also rethrown
            // through the helper.
            argumentArray = coerceArgumentsToClasses(argumentArray);
            return ResourceGroovyMethods.readLines ((File) object);
        } catch (Throwable e) {
            throw rethrowUnchecked (e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The erased generic cast rethrows the original Throwable without wrapping. The
        // RuntimeException return only lets call sites write throw rethrowUnchecked(e).
        throw (T) t;
    }

    /**
     * The File parameter and raw List return type mirror readLines(File).
     */
    public List $markerMethod$readLines(File arg0){
       return null;
    }
}
