/*
 * Makes the String overload of StringGroovyMethods.takeAfter callable as a meta method, with a
 * CharSequence at argument 0. The String cast on the receiver selects the String variant at
 * compile time.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * A generated meta method for takeAfter(String self, CharSequence).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#takeAfter(String, CharSequence)
 */
public class dgm$1321 extends GeneratedMetaMethod {

    public dgm$1321(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final String adaptee = (String) object;
        // Only a String receiver passes this cast; argument 0 may be any CharSequence.
        return StringGroovyMethods.takeAfter(adaptee, (CharSequence) argumentArray[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The argument cast below applies to the array returned by coercion.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final String adaptee = (String) object;
        return StringGroovyMethods.takeAfter(adaptee, (CharSequence) argumentArray[0]);
    }

}
