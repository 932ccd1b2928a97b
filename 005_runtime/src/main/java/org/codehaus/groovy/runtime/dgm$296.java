package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for leftShift on a String receiver; the marker declares a StringBuffer result, not a
 * String.
 */
public class dgm$296
        extends GeneratedMetaMethod {
    public dgm$296() {
        super();
    }
    public Object invoke(Object object, Object[] arguments) {
        return DefaultGroovyMethods.leftShift((String)object, arguments[0]);
    }
    public StringBuffer $markerMethod$leftShift(String s, Object o) {
        return null;
    }
    /**
     * Reassigning keeps the coerced argument for the delegate call.
     */
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        arguments = coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.leftShift((String)object, arguments[0]);
    }

}
