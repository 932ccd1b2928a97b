/*
 * Answers max on an Object array receiver by casting it and forwarding to
 * DefaultGroovyMethods.max; both invoke paths reach that call.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$301
        extends GeneratedMetaMethod {
    public dgm$301(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        return DefaultGroovyMethods.max((Object[])object);
    }
    public Object $markerMethod$max(Object[] objectarray) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        // The result of coercion is unused because max reads only the receiver array.
        coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.max((Object[])object);
    }

}
