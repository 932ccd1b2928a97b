/*
 * Makes min over a Collection, with a Closure, callable as a meta-method. Both entry points cast
 * the receiver to Collection and the first argument to Closure, then return
 * DefaultGroovyMethods.min's result as it is.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.Collection;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$317 extends GeneratedMetaMethod {
    public dgm$317(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.min((Collection) object, (Closure) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // Coercion touches only the arguments. The receiver is cast as given, so any value other
        // than a Collection throws ClassCastException.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.min((Collection) object, (Closure) coercedArgumentArray[0]);
    }

    public Object $markerMethod$min(final Collection collection, final Closure closure) {
        return null;
    }
}
