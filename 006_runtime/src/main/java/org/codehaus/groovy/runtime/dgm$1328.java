/*
 * Makes StringGroovyMethods.takeBetween(CharSequence, CharSequence, CharSequence, int) callable as
 * a meta method. Indexes 0 and 1 are cast to CharSequence, and index 2 is unboxed with
 * DefaultTypeTransformation.intUnbox, before delegating.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * A generated meta method for takeBetween(CharSequence self, CharSequence, CharSequence, int).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#takeBetween(CharSequence, CharSequence, CharSequence, int)
 */
public class dgm$1328 extends GeneratedMetaMethod {

    public dgm$1328(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final CharSequence adaptee = (CharSequence) object;
        // For argumentArray {"<", ">", 2}, "<" and ">" go in as the two CharSequence arguments and
        // the Integer 2 becomes the primitive 2. A non-numeric value at index 2 fails in intUnbox.
        return StringGroovyMethods.takeBetween(adaptee, (CharSequence) argumentArray[0], (CharSequence) argumentArray[1], DefaultTypeTransformation.intUnbox(argumentArray[2]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coercion happens first, so the three reads below all use the coerced array.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final CharSequence adaptee = (CharSequence) object;
        return StringGroovyMethods.takeBetween(adaptee, (CharSequence) argumentArray[0], (CharSequence) argumentArray[1], DefaultTypeTransformation.intUnbox(argumentArray[2]));
    }

}
