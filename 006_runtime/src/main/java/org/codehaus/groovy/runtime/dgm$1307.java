/*
 * Makes StringGroovyMethods.splitEachLine callable as a meta method, with a Pattern at argument 0
 * and a Closure at argument 1. Neither entry point catches anything, so exceptions from the casts
 * or from the delegate propagate directly to the caller.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.regex.Pattern;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * A generated meta method for splitEachLine(CharSequence self, Pattern, Closure).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#splitEachLine(CharSequence, Pattern, Closure)
 */
public class dgm$1307 extends GeneratedMetaMethod {

    public dgm$1307(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final CharSequence adaptee = (CharSequence) object;
        // invoke does no coercion, so argument 0 must already be a Pattern; a String in that slot
        // fails the cast with ClassCastException.
        return StringGroovyMethods.splitEachLine(adaptee, (Pattern) argumentArray[0], (Closure) argumentArray[1]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Only this path runs the inherited coercion, and the casts below read the array it
        // returns.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final CharSequence adaptee = (CharSequence) object;
        return StringGroovyMethods.splitEachLine(adaptee, (Pattern) argumentArray[0], (Closure) argumentArray[1]);
    }

}
