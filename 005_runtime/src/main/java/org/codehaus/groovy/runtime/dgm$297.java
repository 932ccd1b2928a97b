/*
 * Routes left-shift of any object onto a StringBuffer receiver to StringGroovyMethods.leftShift
 * and returns the StringBuffer result, along both invoke paths.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$297
        extends GeneratedMetaMethod {
    public dgm$297(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        // invoke forwards arguments[0] without coercion, while doMethodInvoke coerces the array
        // first; the receiver must be a StringBuffer in both.
        return StringGroovyMethods.leftShift((StringBuffer)object, arguments[0]);
    }
    public StringBuffer $markerMethod$leftShift(StringBuffer stringbuffer, Object o) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        arguments = coerceArgumentsToClasses(arguments);
        return StringGroovyMethods.leftShift((StringBuffer)object, arguments[0]);
    }

}
