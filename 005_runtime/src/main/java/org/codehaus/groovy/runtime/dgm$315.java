/*
 * Makes min over an Object array, with a Closure, callable as a meta-method. The receiver is cast
 * to Object[] and the first argument to Closure. Both are forwarded to DefaultGroovyMethods.min,
 * and its result is returned unchanged.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$315 extends GeneratedMetaMethod {
    public dgm$315(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.min((Object[]) object, (Closure) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // The coerced array replaces the raw one for the cast. invoke skips coercion, so a wrongly
        // typed argument fails there at the cast.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.min((Object[]) object, (Closure) coercedArgumentArray[0]);
    }

    public Object $markerMethod$min(final Object[] array, final Closure closure) {
        return null;
    }
}
