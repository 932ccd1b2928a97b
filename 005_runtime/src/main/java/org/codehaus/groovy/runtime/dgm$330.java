/*
 * Makes minus of a single value from a List callable as a meta-method. The receiver is cast to
 * List, and the first argument is forwarded uncast to DefaultGroovyMethods.minus, whose result is
 * returned.
 */
package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$330 extends GeneratedMetaMethod {
    public dgm$330(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    public Object invoke (final Object object, final Object[] arguments) {
        // Without a cast on arguments[0], any value, including null, reaches minus.
        return DefaultGroovyMethods.minus((List) object, arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.minus((List) object, coercedArgumentArray[0]);
    }

    public List $markerMethod$minus(final List aList, final Object value) {
        return null;
    }
}
