/*
 * Lets Groovy's dynamic dispatch call previous() on a Number. invoke and doMethodInvoke both cast
 * the receiver to Number and return whatever DefaultGroovyMethods.previous yields, and neither
 * reads any call argument.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.previous(Number)}.
 */
public class dgm$397 extends GeneratedMetaMethod {
    public dgm$397(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
            return DefaultGroovyMethods.previous ((Number) object);
    }

    /**
     * Argument coercion runs first even though previous needs only the receiver. A receiver that
     * is not a Number throws ClassCastException at the cast.
     */
    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return DefaultGroovyMethods.previous ((Number) object);
    }

    /**
     * The body only returns null, while the parameter and return types mirror previous(Number).
     */
    public Number $markerMethod$previous(Number arg0){
       return null;
    }
}
