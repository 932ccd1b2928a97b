/*
 * Lets dynamic dispatch call previous() on a String. Both entry points cast the receiver to String
 * and pass back the result of StringGroovyMethods.previous unchanged, without touching the
 * argument array.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code StringGroovyMethods.previous(String)}.
 */
public class dgm$398 extends GeneratedMetaMethod {
    public dgm$398(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
            // A receiver of any other type fails with ClassCastException here, before
            // StringGroovyMethods is reached.
            return StringGroovyMethods.previous ((String) object);
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.previous ((String) object);
    }

    /**
     * Returns null, and its String parameter and String return type match the delegated method.
     */
    public String $markerMethod$previous(String arg0){
       return null;
    }
}
