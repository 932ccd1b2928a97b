/*
 * Wraps getAt on a regex Matcher that is indexed by a Collection; the marker declares a String
 * result.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;
import java.util.regex.Matcher;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$203 extends GeneratedMetaMethod {
    public dgm$203(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        // The receiver must be a Matcher and the single argument a Collection; any other type
        // fails its cast with ClassCastException.
        return StringGroovyMethods.getAt((Matcher) object, (Collection) arguments[0]);
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.getAt((Matcher) object, (Collection) coercedArgumentArray[0]);
    }

    /**
     * Only returns null; its parameters and return type mirror the wrapped getAt call.
     */
    public java.lang.String $markerMethod$getAt(java.util.regex.Matcher matcher, java.util.Collection idx) {
        return null;
    }
}
