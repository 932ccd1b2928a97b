/*
 * Makes min over an Iterator, with a Closure, callable as a meta-method. The Iterator receiver is
 * forwarded as it is. The first argument is cast to Closure, and DefaultGroovyMethods.min produces
 * the returned value.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.Iterator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$319 extends GeneratedMetaMethod {
    public dgm$319(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.min((Iterator) object, (Closure) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // The arguments are passed through coerceArgumentsToClasses first. The Closure cast then
        // applies to the coerced first element, not the raw one.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.min((Iterator) object, (Closure) coercedArgumentArray[0]);
    }

    public Object $markerMethod$min(final Iterator iterator, final Closure closure) {
        return null;
    }
}
