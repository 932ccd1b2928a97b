/*
 * Makes StringGroovyMethods.take(CharSequence, int) callable as a meta method, with the count at
 * argument 0. Each entry point unboxes the count with DefaultTypeTransformation.intUnbox before
 * delegating, and returns the result unchanged.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * A generated meta method for take(CharSequence self, int).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#take(CharSequence, int)
 */
public class dgm$1316 extends GeneratedMetaMethod {

    public dgm$1316(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final CharSequence adaptee = (CharSequence) object;
        // An Integer 3 at index 0 becomes the primitive 3 passed to take. A receiver that is not a
        // CharSequence fails the cast first.
        return StringGroovyMethods.take(adaptee, DefaultTypeTransformation.intUnbox(argumentArray[0]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coercion runs before both the receiver cast and the unboxing, so the count is read from
        // the coerced array.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final CharSequence adaptee = (CharSequence) object;
        return StringGroovyMethods.take(adaptee, DefaultTypeTransformation.intUnbox(argumentArray[0]));
    }

}
