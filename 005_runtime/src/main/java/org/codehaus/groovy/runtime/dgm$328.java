/*
 * Makes minus on a java.sql.Date receiver, with an int operand, callable as a meta-method. The
 * receiver is cast to java.sql.Date. The first argument is turned into a primitive int by
 * DefaultTypeTransformation.intUnbox, and both go to DateUtilExtensions.minus.
 */
package org.codehaus.groovy.runtime;

import java.sql.Date;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class dgm$328 extends GeneratedMetaMethod {
    public dgm$328(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    public Object invoke (final Object object, final Object[] arguments) {
        // intUnbox turns the boxed first argument into the int parameter. The receiver must be a
        // java.sql.Date, or the cast throws ClassCastException.
        return org.apache.groovy.dateutil.extensions.DateUtilExtensions.minus((Date) object, DefaultTypeTransformation.intUnbox(arguments[0]));
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        // Coercion comes first, then unboxing of the coerced value.
        return org.apache.groovy.dateutil.extensions.DateUtilExtensions.minus((Date) object, DefaultTypeTransformation.intUnbox(coercedArgumentArray[0]));
    }

    public Date $markerMethod$minus(final Date date, final int i) {
        return null;
    }
}
