/*
 * Routes putAt(Object, String, Object) for any receiver: the first call argument is cast to String
 * and the second passed as is. The delegate is void, so both entry points return null.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.putAt(Object, String, Object)}.
 */
public class dgm$413 extends GeneratedMetaMethod {
    public dgm$413(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Only the middle parameter is cast. A non-String first argument throws
        // ClassCastException, and the receiver itself is accepted as any Object.
        DefaultGroovyMethods.putAt (object, (String) arguments[0], arguments[1]);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // Both slots come from the coerced array, so the String cast sees the converted value.
        DefaultGroovyMethods.putAt (object, (String) argumentArray[0], argumentArray[1]);
        return null;
    }

    public void $markerMethod$putAt(Object arg0, String arg1, Object arg2){
    }
}
