/*
 * Makes StringGroovyMethods.takeBetween(GString, CharSequence, int) callable as a meta method. It
 * reads a CharSequence from argument 0 and a boxed int from argument 1, and unboxes the int with
 * DefaultTypeTransformation.intUnbox. The GString receiver cast binds the GString overload.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.GString;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * A generated meta method for takeBetween(GString self, CharSequence, int).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#takeBetween(GString, CharSequence, int)
 */
public class dgm$1331 extends GeneratedMetaMethod {

    public dgm$1331(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final GString adaptee = (GString) object;
        // With argumentArray {"|", 0}, "|" is cast to CharSequence and the Integer 0 becomes the
        // primitive 0. A receiver that is not a GString fails before either read.
        return StringGroovyMethods.takeBetween(adaptee, (CharSequence) argumentArray[0], DefaultTypeTransformation.intUnbox(argumentArray[1]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The unboxing of index 1 and the cast of index 0 both use the coerced array.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final GString adaptee = (GString) object;
        return StringGroovyMethods.takeBetween(adaptee, (CharSequence) argumentArray[0], DefaultTypeTransformation.intUnbox(argumentArray[1]));
    }

}
