package org.codehaus.groovy.runtime;

import groovy.lang.MetaClass;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#setMetaClass(java.lang.Object, groovy.lang.MetaClass)
 */
public class dgm$446 extends GeneratedMetaMethod {
    public dgm$446(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    /**
     * Unlike the Class overload, the receiver is passed as a plain Object with no cast.
     */
    public Object invoke(Object object, Object[] args) {
        // The receiver is not cast here, so any object is accepted.
        DefaultGroovyMethods.setMetaClass(object, (groovy.lang.MetaClass) args[0]);
        return null;
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The MetaClass is taken from the coerced array; a null MetaClass is forwarded without a
        // check.
        java.lang.Object[] args = coerceArgumentsToClasses(argumentArray);
        DefaultGroovyMethods.setMetaClass(object, (groovy.lang.MetaClass) args[0]);
        return null;
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public void $markerMethod$setMetaClass(Object arg0, MetaClass arg1) {
    }
}
