/*
 * Makes minus of a Collection's elements from a Set callable as a meta-method. The receiver is
 * cast to Set and the first argument to Collection, then both are forwarded to
 * DefaultGroovyMethods.minus.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;
import java.util.Set;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$333 extends GeneratedMetaMethod {
    public dgm$333(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.minus((Set) object, (Collection) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // Coercion is applied to the arguments before the Collection cast. The receiver is cast as
        // given.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.minus((Set) object, (Collection) coercedArgumentArray[0]);
    }

    public Set $markerMethod$minus(final Set self, final Collection removeMe) {
        return null;
    }
}
