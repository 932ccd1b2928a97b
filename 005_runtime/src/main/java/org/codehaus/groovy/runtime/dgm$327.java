/*
 * Makes minus on a String receiver callable as a meta-method. The receiver is cast to String, and
 * the first argument is forwarded uncast to StringGroovyMethods.minus rather than
 * DefaultGroovyMethods.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$327 extends GeneratedMetaMethod {
    public dgm$327(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Any argument value, including null, is passed on to StringGroovyMethods.minus without a
     * cast.
     */
    public Object invoke (final Object object, final Object[] arguments) {
        return StringGroovyMethods.minus((String) object, arguments[0]);
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        return StringGroovyMethods.minus((String) object, coercedArgumentArray[0]);
    }

    public String $markerMethod$minus(final String aString, final Object value) {
        return null;
    }
}
