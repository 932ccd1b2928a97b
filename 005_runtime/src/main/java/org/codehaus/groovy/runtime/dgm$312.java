/*
 * Makes min over an Object array, with no further argument, callable as a meta-method. Both entry
 * points cast the receiver to Object[] and return DefaultGroovyMethods.min's result.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$312 extends GeneratedMetaMethod {
    public dgm$312(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.min((Object[]) object);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // min takes only the receiver. No element of argumentArray is passed to the call.
        coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.min((Object[]) object);
    }

    public Object $markerMethod$min(Object[] array) {
        return null;
    }
}
