/*
 * Exposes the getAt overload that takes an IntRange for a GString receiver, casting the receiver
 * to GString in both entry points.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.GString;
import groovy.lang.IntRange;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1241 extends GeneratedMetaMethod {
    public dgm$1241(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // The GString receiver cast and the IntRange argument cast select this overload rather
        // than the CharSequence or String ones.
        return StringGroovyMethods.getAt((GString) object, (IntRange) args[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.getAt((GString) object, (IntRange) coercedArgs[0]);
    }
}
