/*
 * Joins an Object array receiver with a String separator taken from arguments[0], forwarding to
 * DefaultGroovyMethods.join.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$281
        extends GeneratedMetaMethod {
    public dgm$281(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        return DefaultGroovyMethods.join((Object[])object, (String)arguments[0]);
    }
    public String $markerMethod$join(Object[] objectarray, String s) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        // The coerced array replaces the caller's, so arguments[0] is cast to String only after
        // conversion; invoke skips this step and casts the raw value.
        arguments = coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.join((Object[])object, (String)arguments[0]);
    }

}
