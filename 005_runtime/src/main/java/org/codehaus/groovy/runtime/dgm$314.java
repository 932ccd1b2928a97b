/*
 * Makes min over an Iterator, taking no argument, callable as a meta-method. Both entry points
 * cast the receiver to Iterator and return what DefaultGroovyMethods.min gives back.
 */
package org.codehaus.groovy.runtime;

import java.util.Iterator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$314 extends GeneratedMetaMethod {
    public dgm$314(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.min((Iterator) object);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // Only the receiver is forwarded. The argument array plays no part in the result, so its
        // length does not matter here.
        coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.min((Iterator) object);
    }

    public Object $markerMethod$min(final Iterator iterator) {
        return null;
    }
}
