/*
 * Makes the GString overload of StringGroovyMethods.takeBefore callable as a meta method. Unlike
 * the takeAfter counterpart, argument 0 is cast to String rather than CharSequence, matching the
 * delegate's declared parameter.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.GString;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * A generated meta method for takeBefore(GString self, String).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#takeBefore(GString, String)
 */
public class dgm$1323 extends GeneratedMetaMethod {

    public dgm$1323(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final GString adaptee = (GString) object;
        // A GString passed as argument 0 is not a String, so in invoke it fails this cast with
        // ClassCastException.
        return StringGroovyMethods.takeBefore(adaptee, (String) argumentArray[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The String cast below reads the coerced array.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final GString adaptee = (GString) object;
        return StringGroovyMethods.takeBefore(adaptee, (String) argumentArray[0]);
    }

}
