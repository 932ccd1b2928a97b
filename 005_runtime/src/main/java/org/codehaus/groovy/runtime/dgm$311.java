/*
 * Makes metaClass on any object, with a Closure, callable as a meta-method. The receiver is
 * forwarded without a cast, so every receiver type reaches DefaultGroovyMethods.metaClass. Only
 * the first argument is cast, to Closure.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;
import groovy.lang.MetaClass;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$311 extends GeneratedMetaMethod {
    public dgm$311(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.metaClass(object, (Closure) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // On this path the argument array goes through coerceArgumentsToClasses. Its first element
        // is then cast to Closure, and the result is returned unchanged.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.metaClass(object, (Closure) coercedArgumentArray[0]);
    }

    public MetaClass $markerMethod$metaClass(final Object object, final Closure closure) {
        return null;
    }
}
