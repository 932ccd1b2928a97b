/*
 * Forwards use with a Class and a Closure to DefaultGroovyMethods.use, with the receiver passed as
 * a plain Object. args[0] is cast to Class and args[1] to Closure, and the wrapped result is
 * returned.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>use()</code> for the class <code>java.lang.Object</code>.
 */
public class dgm$554 extends GeneratedMetaMethod {
    public dgm$554(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // Whatever the wrapped use call returns goes back to the caller unchanged as an Object.
        return DefaultGroovyMethods.use(object, (Class) args[0], (Closure) args[1]);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        args = coerceArgumentsToClasses(args);

        return DefaultGroovyMethods.use(object, (Class) args[0], (Closure) args[1]);
    }

    // Marker describing the signature of the wrapped method.
    public Object $markerMethod$use(Object object, Class class1, Closure closure) {
        return null;
    }
}
