/*
 * Converts a CharSequence receiver to BigDecimal with StringGroovyMethods.toBigDecimal, and no
 * call argument is passed through.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#toBigDecimal(CharSequence)}
 */
public class dgm$1342 extends GeneratedMetaMethod {

    public dgm$1342(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        // args is never read, so its length and contents have no effect.
        return StringGroovyMethods.toBigDecimal((CharSequence) object);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coercion still runs here, although only the receiver reaches toBigDecimal.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.toBigDecimal((CharSequence) object);
    }
}
