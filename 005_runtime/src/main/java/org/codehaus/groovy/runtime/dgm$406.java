/*
 * Routes a no-argument println on a Closure receiver to DefaultGroovyMethods.println(Closure). Any
 * call arguments are ignored, and null is returned.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.println(Closure)}.
 */
public class dgm$406 extends GeneratedMetaMethod {
    public dgm$406(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Only the receiver is used. A non-Closure receiver throws ClassCastException.
        DefaultGroovyMethods.println ((Closure) object);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // Coercion still runs, but its result is never read because println(Closure) takes no
        // further arguments.
        DefaultGroovyMethods.println ((Closure) object);
        return null;
    }

    public void $markerMethod$println(Closure arg0){
    }
}
