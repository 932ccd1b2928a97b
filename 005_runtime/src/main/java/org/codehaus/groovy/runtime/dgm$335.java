/*
 * Makes mixin on a MetaClass with a single class callable as a meta-method. The receiver is cast
 * to MetaClass and the first argument to Class, and DefaultGroovyMethods.mixin is called.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.MetaClass;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$335 extends GeneratedMetaMethod {
    public dgm$335(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke (final Object object, final Object[] arguments) {
        // Both entry points return null after mixin, because no value is produced by the call.
        DefaultGroovyMethods.mixin((MetaClass) object, (Class) arguments[0]);
        return null;
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // Coercion runs before the Class cast on this path only.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
        DefaultGroovyMethods.mixin((MetaClass) object, (Class) coercedArgumentArray[0]);
        return null;
    }

    public void $markerMethod$mixin(final MetaClass self, final Class withCategoryClass) {
    }
}
