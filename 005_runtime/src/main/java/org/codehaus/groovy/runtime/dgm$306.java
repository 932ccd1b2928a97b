/*
 * Makes max over a Collection, with a Closure, callable as a meta-method. The receiver is cast to
 * Collection and the first argument to Closure. The pair goes to DefaultGroovyMethods.max, whose
 * result is returned without change.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.Collection;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$306 extends GeneratedMetaMethod {
    public dgm$306(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.max((Collection) object, (Closure) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // The coerced copy is what gets cast and forwarded. A receiver that is not a Collection
        // still throws ClassCastException here.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.max((Collection) object, (Closure) coercedArgumentArray[0]);
    }

    public Object $markerMethod$max(final Collection collection, final Closure closure) {
        return null;
    }
}
