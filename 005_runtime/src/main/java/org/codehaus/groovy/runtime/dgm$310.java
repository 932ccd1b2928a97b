/*
 * Makes metaClass on a Class receiver, with a Closure, callable as a meta-method. The receiver is
 * cast to Class and the first argument to Closure. DefaultGroovyMethods.metaClass produces the
 * returned value, typed as Object here.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;
import groovy.lang.MetaClass;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$310 extends GeneratedMetaMethod {
    public dgm$310(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke (final Object object, final Object[] arguments) {
        return DefaultGroovyMethods.metaClass((Class) object, (Closure) arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // Arguments are coerced before the Closure cast. The receiver must already be a Class, or
        // the cast throws ClassCastException.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return DefaultGroovyMethods.metaClass((Class) object, (Closure) coercedArgumentArray[0]);
    }

    public MetaClass $markerMethod$metaClass(final Class clazz, final Closure closure) {
        return null;
    }
}
