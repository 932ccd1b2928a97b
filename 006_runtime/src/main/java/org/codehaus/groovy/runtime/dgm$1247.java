/*
 * Exposes the getAt overload that takes a general Range for a String receiver through both meta
 * method entry points.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Range;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1247 extends GeneratedMetaMethod {
    public dgm$1247(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // The String and Range casts pick this overload; slot 0 may hold any Range, including an
        // IntRange, because IntRange is a Range.
        return StringGroovyMethods.getAt((String) object, (Range) args[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.getAt((String) object, (Range) coercedArgs[0]);
    }
}
