package org.codehaus.groovy.runtime;

import groovy.lang.MetaClass;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#setMetaClass(java.lang.Class, groovy.lang.MetaClass)
 */
public class dgm$445 extends GeneratedMetaMethod {
    public dgm$445(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    /**
     * This overload applies when the receiver is a Class; the MetaClass argument is cast
     * unchecked.
     */
    public Object invoke(Object object, Object[] args) {
        // The receiver must be a Class here, so the setMetaClass overload for classes is chosen at
        // compile time.
        DefaultGroovyMethods.setMetaClass((java.lang.Class) object, (groovy.lang.MetaClass) args[0]);
        return null;
    }

    /**
     * Coercion happens before the MetaClass cast, so the cast sees the converted value.
     */
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        java.lang.Object[] args = coerceArgumentsToClasses(argumentArray);
        DefaultGroovyMethods.setMetaClass((java.lang.Class) object, (groovy.lang.MetaClass) args[0]);
        return null;
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public void $markerMethod$setMetaClass(Class arg0, MetaClass arg1) {
    }
}
