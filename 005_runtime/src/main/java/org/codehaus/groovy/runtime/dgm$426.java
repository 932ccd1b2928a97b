/*
 * Reads one line from a Reader receiver through IOGroovyMethods.readLine. Both entry points catch
 * every Throwable and rethrow it unchanged, so checked exceptions pass through dynamic dispatch
 * without wrapping.
 */
package org.codehaus.groovy.runtime;

import java.io.Reader;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code IOGroovyMethods.readLine(Reader)}.
 */
public class dgm$426 extends GeneratedMetaMethod {
    public dgm$426(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
            try {
                // The receiver is passed directly after a cast, with no extra reader wrapping. A
                // non-Reader receiver's ClassCastException is also caught and rethrown unchanged.
                return IOGroovyMethods.readLine((Reader) object);
            } catch (Throwable e) {
                throw rethrowUnchecked (e);
            }
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        try {
            // Coercion is placed inside the try block so that its failures take the same rethrow
            // path.
            argumentArray = coerceArgumentsToClasses(argumentArray);
            return IOGroovyMethods.readLine((Reader) object);
        } catch (Throwable e) {
            throw rethrowUnchecked (e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // Because the cast to T is erased, this throws the given Throwable itself. The
        // RuntimeException return type is never reached and serves only the caller's throw
        // statement.
        throw (T) t;
    }

    /**
     * Returns null, with a Reader parameter and a String return type.
     */
    public String $markerMethod$readLine(Reader arg0){
       return null;
    }
}
