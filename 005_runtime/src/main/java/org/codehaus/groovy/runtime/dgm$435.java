package org.codehaus.groovy.runtime;

import java.util.Iterator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#reverse(java.util.Iterator)
 */
public class dgm$435 extends GeneratedMetaMethod {
    public dgm$435(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // The receiver must implement Iterator; nothing is checked before the call.
        return org.codehaus.groovy.runtime.DefaultGroovyMethods.reverse((java.util.Iterator)object);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The coerced result is discarded because reverse(Iterator) takes no further argument.
        coerceArgumentsToClasses(argumentArray);
        return org.codehaus.groovy.runtime.DefaultGroovyMethods.reverse((java.util.Iterator)object);
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public Iterator $markerMethod$reverse(Iterator arg0) {
        // The Iterator return type signals that the result is again an iterator.
        return null;
    }
}
