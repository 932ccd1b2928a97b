/*
 * Routes putAt on a List receiver indexed by an IntRange when the value is a Collection,
 * delegating to DefaultGroovyMethods.putAt(List, IntRange, Collection). Null is returned.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.IntRange;

import java.util.Collection;
import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.putAt(List, IntRange, Collection)}.
 */
public class dgm$420 extends GeneratedMetaMethod {
    public dgm$420(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // All three values are cast: the receiver to List, arguments[0] to IntRange and
        // arguments[1] to Collection. A value that is not a Collection throws ClassCastException
        // here.
        DefaultGroovyMethods.putAt ((List) object, (IntRange) arguments[0], (Collection) arguments[1]);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // The casts apply to coerced elements, so coercion must run first.
        DefaultGroovyMethods.putAt ((List) object, (IntRange) argumentArray[0], (Collection) argumentArray[1]);
        return null;
    }

    /**
     * The Collection third parameter records that this overload takes a collection value rather
     * than any object.
     */
    public void $markerMethod$putAt(List arg0, IntRange arg1, Collection arg2){
    }
}
