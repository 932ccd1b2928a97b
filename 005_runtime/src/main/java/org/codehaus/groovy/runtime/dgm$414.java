/*
 * Routes putAt on a StringBuffer receiver whose index is an EmptyRange to StringGroovyMethods. The
 * second call argument is the value. Both entry points return null because the delegate returns
 * nothing.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.EmptyRange;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code StringGroovyMethods.putAt(StringBuffer, EmptyRange, Object)}.
 */
public class dgm$414 extends GeneratedMetaMethod {
    public dgm$414(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // The receiver must be a StringBuffer and arguments[0] an EmptyRange. An IntRange index
        // fails this cast, and that case is handled by the IntRange overload instead.
        StringGroovyMethods.putAt ((StringBuffer) object, (EmptyRange) arguments[0], arguments[1]);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // The EmptyRange cast is applied after coercion, so it checks the coerced first argument.
        StringGroovyMethods.putAt ((StringBuffer) object, (EmptyRange) argumentArray[0], argumentArray[1]);
        return null;
    }

    /**
     * Encodes the StringBuffer, EmptyRange and Object parameter types with a void return.
     */
    public void $markerMethod$putAt(StringBuffer arg0, EmptyRange arg1, Object arg2){
    }
}
