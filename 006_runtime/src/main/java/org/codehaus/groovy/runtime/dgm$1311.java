/*
 * Makes StringGroovyMethods.stripIndent(CharSequence, boolean) callable as a meta method, taking
 * the flag from argument 0. The boxed argument is converted to a primitive with
 * DefaultTypeTransformation.booleanUnbox before the delegate is called, in both entry points.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * A generated meta method for stripIndent(CharSequence self, boolean).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#stripIndent(CharSequence, boolean)
 */
public class dgm$1311 extends GeneratedMetaMethod {

    public dgm$1311(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final CharSequence adaptee = (CharSequence) object;
        // booleanUnbox turns the Object at index 0 into a primitive boolean, so Boolean.TRUE there
        // reaches stripIndent as true. invoke does this without any coercion step.
        return StringGroovyMethods.stripIndent(adaptee, DefaultTypeTransformation.booleanUnbox(argumentArray[0]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final CharSequence adaptee = (CharSequence) object;
        // The unboxing reads the array returned by coerceArgumentsToClasses, not the caller's
        // original array.
        return StringGroovyMethods.stripIndent(adaptee, DefaultTypeTransformation.booleanUnbox(argumentArray[0]));
    }

}
