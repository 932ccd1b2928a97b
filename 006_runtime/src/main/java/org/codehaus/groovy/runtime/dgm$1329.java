/*
 * Makes the GString overload of StringGroovyMethods.takeBetween callable as a meta method, with
 * one CharSequence at argument 0. The GString cast on the receiver binds this overload at compile
 * time.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.GString;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * A generated meta method for takeBetween(GString self, CharSequence).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#takeBetween(GString, CharSequence)
 */
public class dgm$1329 extends GeneratedMetaMethod {

    public dgm$1329(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final GString adaptee = (GString) object;
        // A receiver that is not a GString fails this cast with ClassCastException.
        return StringGroovyMethods.takeBetween(adaptee, (CharSequence) argumentArray[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Only this path coerces before the casts, which then read the coerced array.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final GString adaptee = (GString) object;
        return StringGroovyMethods.takeBetween(adaptee, (CharSequence) argumentArray[0]);
    }

}
