/*
 * Makes the parameterless StringGroovyMethods.stripMargin callable as a meta method on a
 * CharSequence receiver, and returns the delegate's result unchanged.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * A generated meta method for stripMargin(CharSequence self).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#stripMargin(CharSequence)
 */
public class dgm$1313 extends GeneratedMetaMethod {

    public dgm$1313(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        // A receiver that is not a CharSequence fails this cast with ClassCastException.
        final CharSequence adaptee = (CharSequence) object;
        return StringGroovyMethods.stripMargin(adaptee);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Only this entry point coerces; apart from that step the call matches invoke.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final CharSequence adaptee = (CharSequence) object;
        return StringGroovyMethods.stripMargin(adaptee);
    }

}
