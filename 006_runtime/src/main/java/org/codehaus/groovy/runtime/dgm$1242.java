/*
 * Exposes the getAt overload that takes a general Range for a GString receiver through the meta
 * method entry points.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.GString;
import groovy.lang.Range;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1242 extends GeneratedMetaMethod {
    public dgm$1242(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // Slot 0 must be a groovy.lang.Range, and the result of StringGroovyMethods.getAt is
        // returned without conversion.
        return StringGroovyMethods.getAt((GString) object, (Range) args[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.getAt((GString) object, (Range) coercedArgs[0]);
    }
}
