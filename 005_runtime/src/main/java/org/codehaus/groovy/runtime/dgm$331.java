/*
 * Makes minus of a Collection's elements from a List callable as a meta-method. The receiver is
 * cast to List and the first argument to Collection. Both entry points then return
 * DefaultGroovyMethods.minus's result.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;
import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$331 extends GeneratedMetaMethod {
    public dgm$331(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.minus((List) object, (Collection) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // This path coerces the argument before the Collection cast; invoke casts the raw value.
        // Only index 0 is read.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.minus((List) object, (Collection) coercedArgumentArray[0]);
    }

    public List $markerMethod$minus(final List aList, final Collection removeMe) {
        return null;
    }
}
