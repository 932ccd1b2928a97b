/*
 * Makes StringGroovyMethods.startsWithIgnoreCase callable as a meta method on a CharSequence
 * receiver, with the prefix at argument 0. The delegate yields a primitive boolean, which each
 * entry point boxes with DefaultTypeTransformation.box to return it as Object.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * A generated meta method for startsWithIgnoreCase(CharSequence self, CharSequence).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#startsWithIgnoreCase(CharSequence, CharSequence)
 */
public class dgm$1309 extends GeneratedMetaMethod {

    public dgm$1309(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final CharSequence adaptee = (CharSequence) object;
        // invoke skips coercion, so argument 0 must already be a CharSequence; anything else fails
        // the cast with ClassCastException.
        return DefaultTypeTransformation.box(StringGroovyMethods.startsWithIgnoreCase(adaptee, (CharSequence) argumentArray[0]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The reassignment matters: the cast on the next lines reads index 0 of the coerced array,
        // not of the array the caller passed.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final CharSequence adaptee = (CharSequence) object;
        return DefaultTypeTransformation.box(StringGroovyMethods.startsWithIgnoreCase(adaptee, (CharSequence) argumentArray[0]));
    }

}
