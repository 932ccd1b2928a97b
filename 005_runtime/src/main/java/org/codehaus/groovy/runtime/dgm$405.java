/*
 * Routes printf with a format string and one value to DefaultGroovyMethods.printf(Object, String,
 * Object). It returns null because the delegate is void.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.printf(Object, String, Object)}.
 */
public class dgm$405 extends GeneratedMetaMethod {
    public dgm$405(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Only the format slot is cast, to String. The value in arguments[1] is passed as a plain
        // Object, which separates this overload from the Object[] one.
        DefaultGroovyMethods.printf (object, (String) arguments[0], arguments[1]);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // Coercion above runs before the String cast, so the cast sees the coerced format value.
        DefaultGroovyMethods.printf (object, (String) argumentArray[0], argumentArray[1]);
        return null;
    }

    public void $markerMethod$printf(Object arg0, String arg1, Object arg2){
    }
}
