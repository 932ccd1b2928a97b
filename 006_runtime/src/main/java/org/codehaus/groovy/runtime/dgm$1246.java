/*
 * Exposes the getAt overload that takes an IntRange for a String receiver, the String-typed
 * counterpart of the CharSequence overload.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.IntRange;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1246 extends GeneratedMetaMethod {
    public dgm$1246(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // Casting the receiver to String rather than CharSequence selects the String overload, so
        // a CharSequence receiver that is not a String throws ClassCastException here.
        return StringGroovyMethods.getAt((String) object, (IntRange) args[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.getAt((String) object, (IntRange) coercedArgs[0]);
    }
}
