/*
 * Forwards join on an Iterator receiver to DefaultGroovyMethods.join, with arguments[0] cast to
 * String as the separator.
 */
package org.codehaus.groovy.runtime;

import java.util.Iterator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$283
        extends GeneratedMetaMethod {
    public dgm$283(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    /**
     * No coercion happens here, so arguments[0] must already be a String or the cast throws
     * ClassCastException.
     */
    public Object invoke(Object object, Object[] arguments) {
        return DefaultGroovyMethods.join((Iterator)object, (String)arguments[0]);
    }
    public String $markerMethod$join(Iterator iterator, String s) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        arguments = coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.join((Iterator)object, (String)arguments[0]);
    }

}
