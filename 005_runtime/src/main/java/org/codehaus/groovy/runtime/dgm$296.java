/*
 * Routes left-shift of any object onto a String receiver to StringGroovyMethods.leftShift; the
 * marker records a StringBuffer result rather than a String.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$296
        extends GeneratedMetaMethod {
    public dgm$296(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        return StringGroovyMethods.leftShift((String)object, arguments[0]);
    }
    public StringBuffer $markerMethod$leftShift(String s, Object o) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        // The coerced array replaces the caller's before arguments[0] is forwarded, uncast, as an
        // Object.
        arguments = coerceArgumentsToClasses(arguments);
        return StringGroovyMethods.leftShift((String)object, arguments[0]);
    }

}
