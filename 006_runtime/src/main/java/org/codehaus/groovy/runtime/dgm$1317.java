/*
 * Makes the GString overload of StringGroovyMethods.take callable as a meta method, with an int
 * count at argument 0. Casting the receiver to GString makes the compiler bind the GString variant
 * rather than the CharSequence or String one.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.GString;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * A generated meta method for take(GString self, int).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#take(GString, int)
 */
public class dgm$1317 extends GeneratedMetaMethod {

    public dgm$1317(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final GString adaptee = (GString) object;
        // A receiver that is not a GString fails the cast with ClassCastException. The count is
        // unboxed with intUnbox, so an Integer 2 becomes 2.
        return StringGroovyMethods.take(adaptee, DefaultTypeTransformation.intUnbox(argumentArray[0]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Only this path coerces the arguments before the same cast and unboxing.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final GString adaptee = (GString) object;
        return StringGroovyMethods.take(adaptee, DefaultTypeTransformation.intUnbox(argumentArray[0]));
    }

}
