package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#reverse(java.lang.String)
 */
public class dgm$434 extends GeneratedMetaMethod {
    public Object invoke(Object object, Object[] args) {
        // The receiver must be a String; no other CharSequence passes this cast.
        return org.codehaus.groovy.runtime.DefaultGroovyMethods.reverse((String) object);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coercion runs even though no argument follows the receiver, to match the other
        // dispatchers.
        coerceArgumentsToClasses(argumentArray);
        return org.codehaus.groovy.runtime.DefaultGroovyMethods.reverse((String)object);
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public String $markerMethod$reverse(String arg0) {
        // Only the signature is used; the null it returns is never read.
        return null;
    }
}
