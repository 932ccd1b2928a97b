/*
 * Makes max over an Object array, with a Closure, callable as a meta-method. Both entry points
 * cast the receiver to Object[] and the first argument to Closure, then return
 * DefaultGroovyMethods.max's result as it is.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$304 extends GeneratedMetaMethod {
    public dgm$304(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.max((Object[]) object, (Closure) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // Only this path runs the arguments through the inherited coerceArgumentsToClasses before
        // the cast. invoke casts the raw value, so a wrongly typed argument there fails with
        // ClassCastException.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.max((Object[]) object, (Closure) coercedArgumentArray[0]);
    }

    public Object $markerMethod$max(final Object[] array, final Closure closure) {
        return null;
    }
}
