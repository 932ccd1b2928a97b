/*
 * Routes println(Object, Object): the receiver and first call argument go uncast to
 * DefaultGroovyMethods.println, and null is returned.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.println(Object, Object)}.
 */
public class dgm$410 extends GeneratedMetaMethod {
    public dgm$410(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Neither value is cast, so only a missing first argument fails here, with
        // ArrayIndexOutOfBoundsException.
        DefaultGroovyMethods.println (object, arguments[0]);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // Passes the coerced first element rather than the raw one.
        DefaultGroovyMethods.println (object, argumentArray[0]);
        return null;
    }

    /**
     * Both parameters are Object, which makes this the broadest println overload with two
     * parameters.
     */
    public void $markerMethod$println(Object arg0, Object arg1){
    }
}
