/*
 * Routes putAt on a List receiver indexed by an IntRange to DefaultGroovyMethods, with the second
 * call argument as a single value. Both entry points return null.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.IntRange;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.putAt(List, IntRange, Object)}.
 */
public class dgm$419 extends GeneratedMetaMethod {
    public dgm$419(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // The value slot is not cast, so any object reaches the delegate. A Collection value fits
        // this overload too when this entry is the one invoked.
        DefaultGroovyMethods.putAt ((List) object, (IntRange) arguments[0], arguments[1]);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // The IntRange cast checks the coerced first element.
        DefaultGroovyMethods.putAt ((List) object, (IntRange) argumentArray[0], argumentArray[1]);
        return null;
    }

    /**
     * The marker's plain Object third parameter separates this overload from the Collection one.
     */
    public void $markerMethod$putAt(List arg0, IntRange arg1, Object arg2){
    }
}
