package org.codehaus.groovy.runtime;

import java.io.File;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#setText(java.io.File, java.lang.String)
 */
public class dgm$447 extends GeneratedMetaMethod {
    public dgm$447(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    /**
     * setText may throw a checked IOException, which is rethrown as is rather than wrapped.
     */
    public Object invoke(Object object, Object[] args) {
        // Both the call and the null return sit inside the try, so every failure goes through
        // rethrow$.
        try {
            ResourceGroovyMethods.setText((java.io.File)object, (java.lang.String) args[0]);
            return null;
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally; the throw only ends the path for the compiler.
            throw rethrow$(undeclared$);
        }
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coercion also sits inside the try, so failures while converting arguments are rethrown
        // unwrapped as well.
        try {
            java.lang.Object[] args = coerceArgumentsToClasses(argumentArray);
            ResourceGroovyMethods.setText((java.io.File)object, (java.lang.String) args[0]);
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public void $markerMethod$setText(File arg0, String arg1) {
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure this cast never runs at runtime, so the original throwable propagates
        // with its own type.
        throw (T) thrown;
    }
}
