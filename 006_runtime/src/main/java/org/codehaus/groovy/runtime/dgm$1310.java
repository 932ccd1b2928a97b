/*
 * Makes the parameterless StringGroovyMethods.stripIndent callable as a meta method on a
 * CharSequence receiver, and returns the delegate's result as is.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * A generated meta method for stripIndent(CharSequence self).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#stripIndent(CharSequence)
 */
public class dgm$1310 extends GeneratedMetaMethod {

    public dgm$1310(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        // A receiver of any other type fails here with ClassCastException.
        final CharSequence adaptee = (CharSequence) object;
        return StringGroovyMethods.stripIndent(adaptee);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Only doMethodInvoke runs coercion; after it, the receiver cast and the delegate call are
        // the same as in invoke.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final CharSequence adaptee = (CharSequence) object;
        return StringGroovyMethods.stripIndent(adaptee);
    }

}
