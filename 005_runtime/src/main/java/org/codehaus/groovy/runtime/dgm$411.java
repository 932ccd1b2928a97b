/*
 * Routes push on a List receiver to DefaultGroovyMethods.push(List, Object). The primitive boolean
 * it returns is wrapped as an object, because both entry points must return Object.
 */
package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.push(List, Object)}.
 */
public class dgm$411 extends GeneratedMetaMethod {
    public dgm$411(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
            // box turns the boolean result into an Object so the Object return type is met. A
            // receiver that is not a List throws ClassCastException before push runs.
            return DefaultTypeTransformation.box (DefaultGroovyMethods.push ((List) object, arguments[0]));
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // The same boxing applies here, after the argument array is coerced, and the pushed value
        // is the coerced first element.
        return DefaultTypeTransformation.box (DefaultGroovyMethods.push ((List) object, argumentArray[0]));
    }

    /**
     * Returns false, not null, because a primitive boolean return type cannot hold null. The
     * signature still mirrors push(List, Object).
     */
    public boolean $markerMethod$push(List arg0, Object arg1){
       return false;
    }
}
