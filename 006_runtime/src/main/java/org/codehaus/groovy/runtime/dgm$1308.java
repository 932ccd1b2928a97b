/*
 * Makes StringGroovyMethods.startsWithAny callable as a meta method on a CharSequence receiver.
 * All the candidate prefixes arrive packed into one CharSequence array at argument 0. The
 * delegate's primitive boolean result is boxed through DefaultTypeTransformation.box so that it
 * fits the Object return type of both entry points.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * A generated meta method for startsWithAny(CharSequence self, CharSequence...).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#startsWithAny(CharSequence, CharSequence...)
 */
public class dgm$1308 extends GeneratedMetaMethod {

    public dgm$1308(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final CharSequence adaptee = (CharSequence) object;
        // The varargs prefixes are not spread across argumentArray: for the two prefixes "gr" and
        // "ja", argumentArray is one element holding the array {"gr", "ja"}.
        return DefaultTypeTransformation.box(StringGroovyMethods.startsWithAny(adaptee, (CharSequence[]) argumentArray[0]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The array cast at index 0 reads the value returned by coercion, not the caller's
        // original element.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final CharSequence adaptee = (CharSequence) object;
        return DefaultTypeTransformation.box(StringGroovyMethods.startsWithAny(adaptee, (CharSequence[]) argumentArray[0]));
    }

}
