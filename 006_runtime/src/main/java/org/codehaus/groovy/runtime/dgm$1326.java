/*
 * Makes StringGroovyMethods.takeBetween(CharSequence, CharSequence, int) callable as a meta
 * method. It reads a CharSequence from argument 0 and a boxed int from argument 1, and unboxes the
 * int with DefaultTypeTransformation.intUnbox before delegating.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * A generated meta method for takeBetween(CharSequence self, CharSequence, int).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#takeBetween(CharSequence, CharSequence, int)
 */
public class dgm$1326 extends GeneratedMetaMethod {

    public dgm$1326(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final CharSequence adaptee = (CharSequence) object;
        // For argumentArray {"'", 1}, index 0 is cast to CharSequence and the Integer 1 at index 1
        // becomes the primitive 1. Swapping the two elements fails the cast.
        return StringGroovyMethods.takeBetween(adaptee, (CharSequence) argumentArray[0], DefaultTypeTransformation.intUnbox(argumentArray[1]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Both the cast and the unboxing below read the coerced array.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final CharSequence adaptee = (CharSequence) object;
        return StringGroovyMethods.takeBetween(adaptee, (CharSequence) argumentArray[0], DefaultTypeTransformation.intUnbox(argumentArray[1]));
    }

}
