package org.codehaus.groovy.runtime;

import groovy.lang.EmptyRange;

import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.putAt(StringBuffer, EmptyRange, Object)}.
 */
public class dgm$414 extends GeneratedMetaMethod {

    /**
     * The receiver must be a StringBuffer exactly; a StringBuilder fails the cast.
     */
    @Override
    public Object invoke(Object object, Object[] arguments) {
        DefaultGroovyMethods.putAt ((StringBuffer) object, (EmptyRange) arguments[0], arguments[1]);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        DefaultGroovyMethods.putAt ((StringBuffer) object, (EmptyRange) argumentArray[0], argumentArray[1]);
        return null;
    }

    /**
     * Its empty body is never run; only the signature describes the method.
     */
    public void $markerMethod$putAt(StringBuffer arg0, EmptyRange arg1, Object arg2){
    }
}
