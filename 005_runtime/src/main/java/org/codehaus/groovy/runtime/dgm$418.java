/*
 * Routes putAt on a List receiver indexed by an EmptyRange to DefaultGroovyMethods.putAt(List,
 * EmptyRange, Object), with the second call argument as the value. Null is returned.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.EmptyRange;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.putAt(List, EmptyRange, Object)}.
 */
public class dgm$418 extends GeneratedMetaMethod {
    public dgm$418(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Needs a List receiver and an EmptyRange first argument, or ClassCastException is thrown.
        // The value is passed uncast.
        DefaultGroovyMethods.putAt ((List) object, (EmptyRange) arguments[0], arguments[1]);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // The cast and the value both use the coerced array.
        DefaultGroovyMethods.putAt ((List) object, (EmptyRange) argumentArray[0], argumentArray[1]);
        return null;
    }

    /**
     * The EmptyRange parameter distinguishes this overload from the IntRange and List index
     * variants.
     */
    public void $markerMethod$putAt(List arg0, EmptyRange arg1, Object arg2){
    }
}
