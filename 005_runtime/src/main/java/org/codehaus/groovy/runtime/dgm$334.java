/*
 * Makes mixin on a MetaClass with an array of classes callable as a meta-method. The receiver is
 * cast to MetaClass and the first argument to Class[]. The call is made for its effect alone.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.MetaClass;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$334 extends GeneratedMetaMethod {
    public dgm$334(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke (final Object object, final Object[] arguments) {
        // mixin is called only for its effect, and null is always returned to the caller.
        DefaultGroovyMethods.mixin((MetaClass) object, (Class[]) arguments[0]);
        return null;
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // The coerced first element must be a Class[]; a single Class throws ClassCastException.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
        DefaultGroovyMethods.mixin((MetaClass) object, (Class[]) coercedArgumentArray[0]);
        return null;
    }

    public void $markerMethod$mixin(final MetaClass self, final Class[] categoryClass) {
    }
}
