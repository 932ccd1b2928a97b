/*
 * Makes StringGroovyMethods.split callable as a meta method on a CharSequence receiver. invoke
 * casts the receiver and delegates directly. doMethodInvoke first replaces the argument array with
 * the result of the inherited coerceArgumentsToClasses. The class declares no fields of its own.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * A generated meta method for split(CharSequence self).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#split(CharSequence)
 */
public class dgm$1305 extends GeneratedMetaMethod {

    /**
     * The name, declaring class, return type and parameter types are handed to GeneratedMetaMethod
     * unchanged.
     */
    public dgm$1305(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        // A receiver that is not a CharSequence fails this cast with ClassCastException before
        // split is reached.
        final CharSequence adaptee = (CharSequence) object;
        return StringGroovyMethods.split(adaptee);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final CharSequence adaptee = (CharSequence) object;
        return StringGroovyMethods.split(adaptee);
    }

}
