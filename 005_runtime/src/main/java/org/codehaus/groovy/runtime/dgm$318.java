/*
 * Makes min over a Collection, ordered by a Comparator, callable as a meta-method. The receiver is
 * cast to Collection and the first argument to Comparator. Each entry point forwards the pair to
 * DefaultGroovyMethods.min.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;
import java.util.Comparator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$318 extends GeneratedMetaMethod {
    public dgm$318(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.min((Collection) object, (Comparator) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // This path coerces the arguments before the Comparator cast; invoke does not. Only index
        // 0 of the coerced array is read.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.min((Collection) object, (Comparator) coercedArgumentArray[0]);
    }

    public Object $markerMethod$min(final Collection collection, final Comparator comparator) {
        return null;
    }
}
