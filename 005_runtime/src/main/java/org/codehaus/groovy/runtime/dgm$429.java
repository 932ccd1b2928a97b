package org.codehaus.groovy.runtime;

import java.io.Reader;
import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#readLines(java.io.Reader)
 */
public class dgm$429 extends GeneratedMetaMethod {
    public dgm$429(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    /**
     * Casts the receiver to Reader, so any other receiver type fails here with a
     * ClassCastException. Checked exceptions from reading are passed through unchanged.
     */
    public Object invoke(Object object, Object[] args) {
        try {
            return IOGroovyMethods.readLines((java.io.Reader)object);
        } catch (Throwable undeclared$) {
            // rethrow$ always throws, so its return value is never used; the throw keyword only
            // satisfies the compiler that this path ends.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Coerces the arguments before the call even though readLines takes none beyond the receiver,
     * so both entry points behave alike.
     */
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        try {
            coerceArgumentsToClasses(argumentArray);
            return IOGroovyMethods.readLines((java.io.Reader)object);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public List $markerMethod$readLines(Reader arg0) {
        return null;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, which lets a checked exception escape a
        // method that declares none.
        throw (T) thrown;
    }
}
