/*
 * Makes minus of a single value from a Set callable as a meta-method. The receiver is cast to Set,
 * and the first argument is handed uncast to DefaultGroovyMethods.minus.
 */
package org.codehaus.groovy.runtime;

import java.util.Set;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$332 extends GeneratedMetaMethod {
    public dgm$332(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * A receiver that is a List rather than a Set throws ClassCastException here; it does not
     * reach the List overload.
     */
    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.minus((Set) object, arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.minus((Set) object, coercedArgumentArray[0]);
    }

    public Set $markerMethod$minus(final Set self, final Object value) {
        return null;
    }
}
