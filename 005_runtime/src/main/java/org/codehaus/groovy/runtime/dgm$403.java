/*
 * Routes print(Object, Object): the receiver and the first call argument go uncast to
 * DefaultGroovyMethods.print, and null is returned.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.print(Object, Object)}.
 */
public class dgm$403 extends GeneratedMetaMethod {
    public dgm$403(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // With no casts here, only an empty argument array can fail at this layer, throwing
        // ArrayIndexOutOfBoundsException.
        DefaultGroovyMethods.print (object, arguments[0]);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // Passes the coerced first argument, not the original.
        DefaultGroovyMethods.print (object, argumentArray[0]);
        return null;
    }

    /**
     * The void marker with two Object parameters matches the delegate's shape.
     */
    public void $markerMethod$print(Object arg0, Object arg1){
    }
}
