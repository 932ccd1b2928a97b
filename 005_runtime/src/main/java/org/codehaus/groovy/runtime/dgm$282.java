/*
 * Joins a Collection receiver, with arguments[0] as the String separator, by forwarding to
 * DefaultGroovyMethods.join; the marker records a String result.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$282
        extends GeneratedMetaMethod {
    public dgm$282(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        return DefaultGroovyMethods.join((Collection)object, (String)arguments[0]);
    }
    public String $markerMethod$join(Collection collection, String s) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        // Reassigning arguments keeps the coerced values, so the String cast below applies to the
        // converted separator.
        arguments = coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.join((Collection)object, (String)arguments[0]);
    }

}
