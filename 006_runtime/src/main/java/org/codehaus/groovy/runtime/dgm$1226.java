/*
 * Exposes the no-argument expand on a CharSequence receiver as a meta method, so only the receiver
 * is passed on.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1226 extends GeneratedMetaMethod {
    public dgm$1226(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // Only the receiver cast matters here; a receiver that is not a CharSequence throws
        // ClassCastException.
        return StringGroovyMethods.expand((CharSequence) object);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        coerceArgumentsToClasses(args);
        return StringGroovyMethods.expand((CharSequence) object);
    }
}
