/*
 * Wraps grep on any Object receiver with a filter that can be any object; neither value is cast
 * before the call.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$233 extends GeneratedMetaMethod {
    public dgm$233(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        // Because both values stay typed as Object, Java binds the grep(Object, Object) overload
        // at compile time, whatever their runtime types are.
        return DefaultGroovyMethods.grep(object, arguments[0]);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
        return DefaultGroovyMethods.grep(object, coercedArgumentArray[0]);
    }

    public java.util.Collection $markerMethod$grep(java.lang.Object object, java.lang.Object filter) {
        return null;
    }
}
