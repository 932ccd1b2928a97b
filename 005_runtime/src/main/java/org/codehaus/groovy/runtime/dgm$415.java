/*
 * Routes putAt on a StringBuffer receiver indexed by an IntRange to StringGroovyMethods.putAt. The
 * second call argument is the value, and null is returned because the delegate is void.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.IntRange;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code StringGroovyMethods.putAt(StringBuffer, IntRange, Object)}.
 */
public class dgm$415 extends GeneratedMetaMethod {
    public dgm$415(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Both the receiver and the range are cast. A wrong type in either place throws
        // ClassCastException, and an array with fewer than two elements throws
        // ArrayIndexOutOfBoundsException.
        StringGroovyMethods.putAt ((StringBuffer) object, (IntRange) arguments[0], arguments[1]);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // The casts run on the coerced array, so coercion must precede them.
        StringGroovyMethods.putAt ((StringBuffer) object, (IntRange) argumentArray[0], argumentArray[1]);
        return null;
    }

    /**
     * The IntRange parameter separates this overload from the EmptyRange one.
     */
    public void $markerMethod$putAt(StringBuffer arg0, IntRange arg1, Object arg2){
    }
}
