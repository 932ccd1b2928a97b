/*
 * Routes print calls whose receiver is a Closure to DefaultGroovyMethods.print(Closure, Object).
 * The first call argument becomes the value, and null is returned because the delegate returns
 * nothing.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.print(Closure, Object)}.
 */
public class dgm$401 extends GeneratedMetaMethod {
    public dgm$401(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // The receiver must be a Closure and the argument array needs at least one element.
        // Otherwise ClassCastException or ArrayIndexOutOfBoundsException is thrown.
        DefaultGroovyMethods.print ((Closure) object, arguments[0]);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // Reads the first element of the coerced array, not the one originally passed in.
        DefaultGroovyMethods.print ((Closure) object, argumentArray[0]);
        return null;
    }

    public void $markerMethod$print(Closure arg0, Object arg1){
    }
}
