/*
 * Makes StringGroovyMethods.stripIndent(CharSequence, int) callable as a meta method, with the int
 * taken from argument 0. Both entry points convert that boxed value with
 * DefaultTypeTransformation.intUnbox before calling the delegate, which selects the int overload
 * at compile time.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * A generated meta method for stripIndent(CharSequence self, int).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#stripIndent(CharSequence, int)
 */
public class dgm$1312 extends GeneratedMetaMethod {

    public dgm$1312(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final CharSequence adaptee = (CharSequence) object;
        // intUnbox turns the Object at index 0 into a primitive int, so an Integer 4 there reaches
        // stripIndent as 4. A receiver that is not a CharSequence fails the earlier cast.
        return StringGroovyMethods.stripIndent(adaptee, DefaultTypeTransformation.intUnbox(argumentArray[0]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coercion happens before the receiver cast and the unboxing, so both see the coerced
        // array.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final CharSequence adaptee = (CharSequence) object;
        return StringGroovyMethods.stripIndent(adaptee, DefaultTypeTransformation.intUnbox(argumentArray[0]));
    }

}
