/*
 * Routes subscript assignment on a Map receiver to DefaultGroovyMethods.putAt(Map, Object,
 * Object). The first call argument is the key and the second the value, and the delegate's result
 * is returned rather than null.
 */
package org.codehaus.groovy.runtime;

import java.util.Map;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.putAt(Map, Object, Object)}.
 */
public class dgm$412 extends GeneratedMetaMethod {
    public dgm$412(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
            // Neither key nor value is cast. The receiver must be a Map, and the array needs two
            // elements or ArrayIndexOutOfBoundsException is thrown.
            return DefaultGroovyMethods.putAt ((Map) object, arguments[0], arguments[1]);
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // Key and value are taken from the coerced array, so any conversion happens before they
        // reach the map.
        return DefaultGroovyMethods.putAt ((Map) object, argumentArray[0], argumentArray[1]);
    }

    /**
     * Unlike the void putAt overloads, this marker declares an Object return, matching a delegate
     * that yields a result.
     */
    public Object $markerMethod$putAt(Map arg0, Object arg1, Object arg2){
       return null;
    }
}
