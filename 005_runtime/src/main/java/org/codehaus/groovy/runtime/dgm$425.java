/*
 * Reads one line from an InputStream receiver. It wraps the stream in a fresh InputStreamReader
 * and calls IOGroovyMethods.readLine(Reader), and any Throwable is rethrown unchanged through
 * rethrowUnchecked.
 */
package org.codehaus.groovy.runtime;

import java.io.InputStream;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code IOGroovyMethods.readLine(Reader)} over the InputStream.
 */
public class dgm$425 extends GeneratedMetaMethod {
    public dgm$425(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
            try {
                // Each call builds a new InputStreamReader with the platform default charset,
                // because the InputStreamReader(InputStream) constructor is used. The decoding
                // therefore depends on that charset.
                return IOGroovyMethods.readLine(new java.io.InputStreamReader((InputStream) object));
            } catch (Throwable e) {
                throw rethrowUnchecked (e);
            }
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        try {
            argumentArray = coerceArgumentsToClasses(argumentArray);
            // Coercion runs inside the try block, so its exceptions are also rethrown unwrapped.
            // The reader is then built the same way as in invoke.
            return IOGroovyMethods.readLine(new java.io.InputStreamReader((InputStream) object));
        } catch (Throwable e) {
            throw rethrowUnchecked (e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The erased cast rethrows the original Throwable as is. The declared return type exists
        // only so call sites can use throw.
        throw (T) t;
    }

    /**
     * The InputStream parameter marks this as the stream-receiver readLine, with a String result
     * matching the delegate.
     */
    public String $markerMethod$readLine(InputStream arg0){
       return null;
    }
}
