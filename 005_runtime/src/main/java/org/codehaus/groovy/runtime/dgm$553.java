package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>use()</code> for the class <code>java.lang.Object</code>.
 */
public class dgm$553 extends GeneratedMetaMethod {
    public dgm$553(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    /**
     * The whole varargs array arrives as the single element args[0] and must already be an Object
     * array.
     */
    public Object invoke(Object object, Object[] args) {
        return DefaultGroovyMethods.use(object, (Object[]) args[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Coerces and reads element zero in one expression, leaving args itself unchanged.
        return DefaultGroovyMethods.use(object, (Object[]) coerceArgumentsToClasses(args)[0]);
    }

    // Marker describing the signature of the wrapped method.
    public Object $markerMethod$use(Object object, Object[] objects) {
        return null;
    }
}
