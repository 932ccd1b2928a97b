/*
 * Calls toBoolean on a String receiver, and unlike the number conversions nearby it requires a
 * String rather than any CharSequence.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#toBoolean(String)}
 */
public class dgm$1344 extends GeneratedMetaMethod {

    public dgm$1344(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        // A GString or any other CharSequence that is not a String fails this cast with
        // ClassCastException.
        return StringGroovyMethods.toBoolean((String) object);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Only the receiver is read after this step.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.toBoolean((String) object);
    }
}
