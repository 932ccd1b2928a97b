/*
 * Makes max over an Iterator, with a Closure, callable as a meta-method. The receiver is cast to
 * Iterator and handed on as it is. The first argument is cast to Closure, and
 * DefaultGroovyMethods.max produces the returned value.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.Iterator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$308 extends GeneratedMetaMethod {
    public dgm$308(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.max((Iterator) object, (Closure) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // Unlike invoke, this path runs the arguments through coerceArgumentsToClasses before the
        // Closure cast. Only the first element of the coerced array is used.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.max((Iterator) object, (Closure) coercedArgumentArray[0]);
    }

    public Object $markerMethod$max(final Iterator iterator, final Closure closure) {
        return null;
    }
}
