package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#reverse(java.lang.String)
 */
public class dgm$434 extends GeneratedMetaMethod {
    public dgm$434(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // The receiver must be a String; no other CharSequence passes this cast.
        return StringGroovyMethods.reverse((String) object);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coercion runs even though no argument follows the receiver, to match the other
        // dispatchers.
        coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.reverse((String)object);
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public String $markerMethod$reverse(String arg0) {
        // Only the signature is used; the null it returns is never read.
        return null;
    }
}
