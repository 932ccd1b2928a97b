/*
 * Reads all lines from an InputStream receiver by delegating to
 * IOGroovyMethods.readLines(InputStream) and returns the List. Unlike the single-line variant it
 * passes the stream directly, and any Throwable is rethrown unchanged.
 */
package org.codehaus.groovy.runtime;

import java.io.InputStream;
import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code IOGroovyMethods.readLines(InputStream)}.
 */
public class dgm$428 extends GeneratedMetaMethod {
    public dgm$428(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
            try {
                // The stream is handed over without an InputStreamReader wrapper, so how it is
                // decoded is left to IOGroovyMethods.readLines. A non-InputStream receiver's
                // ClassCastException is rethrown as is.
                return IOGroovyMethods.readLines ((InputStream) object);
            } catch (Throwable e) {
                throw rethrowUnchecked (e);
            }
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        try {
            // Coercion sits inside the try block and shares the same rethrow path.
            argumentArray = coerceArgumentsToClasses(argumentArray);
            return IOGroovyMethods.readLines ((InputStream) object);
        } catch (Throwable e) {
            throw rethrowUnchecked (e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The unchecked cast to T is erased, so the exact Throwable caught is thrown again. The
        // declared return type only satisfies the caller's throw statement.
        throw (T) t;
    }

    /**
     * Returns null, and its parameter and List return type record the InputStream overload of
     * readLines.
     */
    public List $markerMethod$readLines(InputStream arg0){
       return null;
    }
}
