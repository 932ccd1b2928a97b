/*
 * Makes StringGroovyMethods.stripMargin(CharSequence, char) callable as a meta method, with the
 * margin character at argument 0. DefaultTypeTransformation.charUnbox turns the boxed argument
 * into a primitive char, which selects the char overload rather than the CharSequence one.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * A generated meta method for stripMargin(CharSequence self, char).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#stripMargin(CharSequence, char)
 */
public class dgm$1314 extends GeneratedMetaMethod {

    public dgm$1314(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final CharSequence adaptee = (CharSequence) object;
        // With a Character '#' at index 0, charUnbox passes '#' as a primitive char. invoke does
        // no coercion before this conversion.
        return StringGroovyMethods.stripMargin(adaptee, DefaultTypeTransformation.charUnbox(argumentArray[0]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // In this path, the charUnbox below reads the coerced array instead of the caller's
        // original one.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final CharSequence adaptee = (CharSequence) object;
        return StringGroovyMethods.stripMargin(adaptee, DefaultTypeTransformation.charUnbox(argumentArray[0]));
    }

}
