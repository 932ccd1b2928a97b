/*
 * Calls tokenize on a CharSequence receiver with the first argument cast to a boxed Character.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#tokenize(CharSequence,Character)}
 */
public class dgm$1355 extends GeneratedMetaMethod {

    public dgm$1355(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        // The value is cast to Character rather than unboxed, so a null args[0] passes through
        // unchanged to tokenize.
        return StringGroovyMethods.tokenize((CharSequence) object, (Character) args[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coercion comes first, so the cast applies to whatever coerceArgumentsToClasses places at
        // index 0.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.tokenize((CharSequence) object, (Character) argumentArray[0]);
    }
}
