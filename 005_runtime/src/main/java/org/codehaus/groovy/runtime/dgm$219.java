/*
 * Wraps the getMetaClass overload for a plain Object receiver; unlike the GroovyObject and Class
 * variants, it casts nothing.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$219 extends GeneratedMetaMethod {
    public dgm$219(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        // With no cast, every receiver goes to the Object overload, including one that is neither
        // a GroovyObject nor a Class, because Java binds the overload from the static type at
        // compile time.
        return DefaultGroovyMethods.getMetaClass(object);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        coerceArgumentsToClasses(argumentArray);
        return DefaultGroovyMethods.getMetaClass(object);
    }

    public groovy.lang.MetaClass $markerMethod$getMetaClass(java.lang.Object obj) {
        return null;
    }
}
