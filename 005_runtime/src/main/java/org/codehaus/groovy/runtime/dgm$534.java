/*
 * Bridges transformChar on a Reader receiver to IOGroovyMethods.transformChar, with args[0] as the
 * Writer and args[1] as the Closure. The wrapped method returns nothing, so both paths return
 * null. Any Throwable it raises, checked ones included, is sent through the private rethrow helper
 * and leaves unchanged rather than wrapped.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.io.Reader;
import java.io.Writer;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>transformChar()</code> for the class <code>java.io.Reader</code>.
 */
public class dgm$534 extends GeneratedMetaMethod {
    public dgm$534(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        try {
            IOGroovyMethods.transformChar((Reader) object, (Writer) args[0], (Closure) args[1]);
            return null;
        } catch (Throwable e) {
            // rethrow always throws, so this throw is never reached; it lets Java accept the catch
            // block as ending the method.
            throw rethrow(e);
        }
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        try {
            args = coerceArgumentsToClasses(args);

            IOGroovyMethods.transformChar((Reader) object, (Writer) args[0], (Closure) args[1]);
            return null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Marker describing the signature of the wrapped method.
    public void $markerMethod$transformChar(Reader reader, Writer writer, Closure closure) {
    }

    /**
     * The cast to the type variable T is unchecked and erased, so t is thrown as it is, without
     * wrapping. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
