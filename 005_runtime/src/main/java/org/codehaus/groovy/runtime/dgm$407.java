/*
 * Routes a no-argument println on any receiver to DefaultGroovyMethods.println(Object), passing
 * the receiver uncast and returning null.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.println(Object)}.
 */
public class dgm$407 extends GeneratedMetaMethod {
    public dgm$407(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Because the delegate takes Object, this entry has no cast and no array access, so even
        // an empty argument array is accepted.
        DefaultGroovyMethods.println (object);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // The coerced arguments are not passed on, so only the receiver reaches println.
        DefaultGroovyMethods.println (object);
        return null;
    }

    public void $markerMethod$println(Object arg0){
    }
}
