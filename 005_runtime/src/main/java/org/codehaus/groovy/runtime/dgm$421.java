/*
 * Routes putAt on a List receiver with an integer index to DefaultGroovyMethods.putAt(List, int,
 * Object). The first call argument is unboxed to int, the second is passed as the value, and null
 * is returned.
 */
package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.putAt(List, int, Object)}.
 */
public class dgm$421 extends GeneratedMetaMethod {
    public dgm$421(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // intUnbox converts the boxed index in arguments[0] to the primitive int the delegate
        // declares. The value in arguments[1] goes through uncast.
        DefaultGroovyMethods.putAt ((List) object, DefaultTypeTransformation.intUnbox(arguments[0]), arguments[1]);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // The index is unboxed from the coerced array, so any coercion of the index happens before
        // the int conversion.
        DefaultGroovyMethods.putAt ((List) object, DefaultTypeTransformation.intUnbox(argumentArray[0]), argumentArray[1]);
        return null;
    }

    /**
     * The primitive int parameter marks this as the single-index overload.
     */
    public void $markerMethod$putAt(List arg0, int arg1, Object arg2){
    }
}
