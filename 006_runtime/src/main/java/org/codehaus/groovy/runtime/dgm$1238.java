/*
 * Exposes the getAt overload that takes any groovy.lang.Range for a CharSequence receiver through
 * both meta method entry points.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Range;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1238 extends GeneratedMetaMethod {
    public dgm$1238(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // The cast to Range binds the call to the Range overload of getAt; an IntRange also passes
        // this cast because it is a Range.
        return StringGroovyMethods.getAt((CharSequence) object, (Range) args[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.getAt((CharSequence) object, (Range) coercedArgs[0]);
    }
}
