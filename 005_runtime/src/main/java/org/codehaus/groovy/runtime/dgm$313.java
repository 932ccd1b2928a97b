/*
 * Makes min over a Collection, taking no argument, callable as a meta-method. The receiver is cast
 * to Collection and forwarded to DefaultGroovyMethods.min, whose result is returned.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$313 extends GeneratedMetaMethod {
    public dgm$313(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.min((Collection) object);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // The argument array is coerced but none of its values reach min. A receiver that is not a
        // Collection throws ClassCastException.
        coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.min((Collection) object);
    }

    public Object $markerMethod$min(final Collection collection) {
        return null;
    }
}
