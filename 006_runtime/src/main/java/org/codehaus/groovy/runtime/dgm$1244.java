/*
 * Exposes the getAt overload that takes an EmptyRange for a CharSequence receiver through the meta
 * method invoke paths.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.EmptyRange;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1244 extends GeneratedMetaMethod {

    public dgm$1244(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // The EmptyRange cast chooses this overload over the general Range one, so a range of
        // another class in slot 0 throws ClassCastException.
        return StringGroovyMethods.getAt((CharSequence) object, (EmptyRange) args[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.getAt((CharSequence) object, (EmptyRange) coercedArgs[0]);
    }
}
