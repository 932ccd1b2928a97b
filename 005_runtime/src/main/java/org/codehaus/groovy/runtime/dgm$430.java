package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#readLines(java.lang.String)
 */
public class dgm$430 extends GeneratedMetaMethod {
    public dgm$430(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // The receiver must be a String; a null receiver is passed straight to readLines with no
        // check here.
        return StringGroovyMethods.readLines((java.lang.String)object);
    }

    /**
     * Arguments are coerced before the call, though readLines(String) takes no argument beyond the
     * receiver.
     */
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.readLines((java.lang.String)object);
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public List $markerMethod$readLines(String arg0) {
        // Only the signature of this method matters; the null it returns is never used.
        return null;
    }
}
