/*
 * Routes left-shift of a Map.Entry onto a Map receiver to DefaultGroovyMethods.leftShift and
 * returns the Map result that the marker records.
 */
package org.codehaus.groovy.runtime;

import java.util.Map;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$299
        extends GeneratedMetaMethod {
    public dgm$299(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        // Without coercion, arguments[0] must already be a Map.Entry or the cast throws
        // ClassCastException.
        return DefaultGroovyMethods.leftShift((Map)object, (Map.Entry)arguments[0]);
    }
    public Map $markerMethod$leftShift(Map map, Map.Entry entry) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        arguments = coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.leftShift((Map)object, (Map.Entry)arguments[0]);
    }

}
