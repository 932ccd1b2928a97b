/*
 * Wraps the getMetaClass overload that takes a GroovyObject; sibling wrappers in this package
 * cover the Class overload and the plain Object overload.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.GroovyObject;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$217 extends GeneratedMetaMethod {
    public dgm$217(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        return DefaultGroovyMethods.getMetaClass((GroovyObject) object);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        // Nothing from the coerced array is used, since this overload reads only the receiver.
        coerceArgumentsToClasses(argumentArray);
        return DefaultGroovyMethods.getMetaClass((GroovyObject) object);
    }

    public groovy.lang.MetaClass $markerMethod$getMetaClass(groovy.lang.GroovyObject obj) {
        return null;
    }
}
