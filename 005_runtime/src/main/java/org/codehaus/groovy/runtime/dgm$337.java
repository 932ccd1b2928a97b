/*
 * Makes mixin on a Class receiver with an array of classes callable as a meta-method. The receiver
 * is cast to Class rather than MetaClass, and the first argument to Class[].
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$337 extends GeneratedMetaMethod {
    public dgm$337(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke (final Object object, final Object[] arguments) {
        // mixin runs for its effect, and null is always returned.
        DefaultGroovyMethods.mixin((Class) object, (Class[]) arguments[0]);
        return null;
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // The coerced first argument is cast to Class[]. An empty argument array throws
        // ArrayIndexOutOfBoundsException.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
        DefaultGroovyMethods.mixin((Class) object, (Class[]) coercedArgumentArray[0]);
        return null;
    }

    public void $markerMethod$mixin(final Class self, final Class[] categoryClass) {
    }
}
