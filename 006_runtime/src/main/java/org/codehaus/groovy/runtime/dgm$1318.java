/*
 * Makes the String overload of StringGroovyMethods.take callable as a meta method, with an int
 * count at argument 0. The String cast on the receiver binds the String variant at compile time.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * A generated meta method for take(String self, int).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#take(String, int)
 */
public class dgm$1318 extends GeneratedMetaMethod {

    public dgm$1318(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final String adaptee = (String) object;
        // A GString or other non-String CharSequence receiver fails this cast. intUnbox turns an
        // Integer 5 at index 0 into 5.
        return StringGroovyMethods.take(adaptee, DefaultTypeTransformation.intUnbox(argumentArray[0]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Here the count is read from the array returned by coercion rather than from the caller's
        // array.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final String adaptee = (String) object;
        return StringGroovyMethods.take(adaptee, DefaultTypeTransformation.intUnbox(argumentArray[0]));
    }

}
