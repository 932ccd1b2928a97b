/*
 * Exposes the getAt overload that takes an IntRange for a CharSequence receiver through both meta
 * method entry points.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.IntRange;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1237 extends GeneratedMetaMethod {
    public dgm$1237(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // The IntRange cast selects this overload over the general Range one, so a Range that is
        // not an IntRange fails the cast.
        return StringGroovyMethods.getAt((CharSequence) object, (IntRange) args[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.getAt((CharSequence) object, (IntRange) coercedArgs[0]);
    }
}
