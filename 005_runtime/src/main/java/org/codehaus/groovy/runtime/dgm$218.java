/*
 * Wraps the getMetaClass overload that takes a Class receiver and, per the marker signature,
 * returns a MetaClass.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$218 extends GeneratedMetaMethod {
    public dgm$218(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        // The receiver itself is cast to Class, so the call target is a Class object, not an
        // instance of it, and any other receiver throws ClassCastException.
        return DefaultGroovyMethods.getMetaClass((Class) object);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        coerceArgumentsToClasses(argumentArray);
        return DefaultGroovyMethods.getMetaClass((Class) object);
    }

    public groovy.lang.MetaClass $markerMethod$getMetaClass(java.lang.Class c) {
        return null;
    }
}
