/*
 * Routes putAt on a List receiver where both the index and the value are Lists, delegating to
 * DefaultGroovyMethods.putAt(List, List, List). Both entry points return null.
 */
package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.putAt(List, List, List)}.
 */
public class dgm$423 extends GeneratedMetaMethod {
    public dgm$423(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // All three values are cast to List. A non-List in either argument slot throws
        // ClassCastException, and fewer than two arguments throws ArrayIndexOutOfBoundsException.
        DefaultGroovyMethods.putAt ((List) object, (List) arguments[0], (List) arguments[1]);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // The List casts run on the coerced array.
        DefaultGroovyMethods.putAt ((List) object, (List) argumentArray[0], (List) argumentArray[1]);
        return null;
    }

    /**
     * Three List parameters record the exact overload, distinct from the List, List, Object
     * variant.
     */
    public void $markerMethod$putAt(List arg0, List arg1, List arg2){
    }
}
