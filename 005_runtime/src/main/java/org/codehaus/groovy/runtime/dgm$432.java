package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#respondsTo(java.lang.Object, java.lang.String, java.lang.Object[])
 */
public class dgm$432 extends GeneratedMetaMethod {
    public dgm$432(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // args[1] must itself be an Object array holding the argument values, not a flattened
        // argument list; otherwise the cast fails.
        return org.codehaus.groovy.runtime.DefaultGroovyMethods.respondsTo(object, (java.lang.String) args[0], (java.lang.Object[]) args[1]);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The indexes into the coerced array must stay in parameter order: the name first, then
        // the argument array.
        java.lang.Object[] args = coerceArgumentsToClasses(argumentArray);
        return org.codehaus.groovy.runtime.DefaultGroovyMethods.respondsTo(object, (java.lang.String) args[0], (java.lang.Object[]) args[1]);
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public List $markerMethod$respondsTo(Object arg0, String arg1, Object[] arg2) {
        // The List return type records what respondsTo yields.
        return null;
    }
}
