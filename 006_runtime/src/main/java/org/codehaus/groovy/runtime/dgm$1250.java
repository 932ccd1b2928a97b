/*
 * Exposes StringGroovyMethods.getChars for a CharSequence receiver as a meta method. It takes no
 * arguments, so both invoke paths cast only the receiver and hand it straight to the static
 * method.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method that calls StringGroovyMethods.getChars for a CharSequence.
 */
public class dgm$1250 extends GeneratedMetaMethod {

    public dgm$1250(String name, CachedClass declaringClass, Class ret, Class[] parameters) {
        super(name, declaringClass, ret, parameters);
    }

    @Override
    public Object invoke(Object object, Object[] arguments) {
        // A receiver that is not a CharSequence fails here with ClassCastException; a null
        // receiver passes the cast and reaches getChars unchanged.
        return StringGroovyMethods.getChars(
            (CharSequence) object
            );
    }
    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // No argument is passed on, so the array returned by coercion is not assigned back.
        coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.getChars(
            (CharSequence) object
            );
    }
}
