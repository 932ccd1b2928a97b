/*
 * Makes minus on a java.util.Date receiver, with an int operand, callable as a meta-method. This
 * mirrors the java.sql.Date variant with a different receiver type. The first argument is unboxed
 * to int by DefaultTypeTransformation.intUnbox before DateUtilExtensions.minus is called.
 */
package org.codehaus.groovy.runtime;

import java.util.Date;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class dgm$329 extends GeneratedMetaMethod {
    public dgm$329(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * The cast is to java.util.Date, as imported, so subclasses of it are also accepted here.
     */
    public Object invoke (final Object object, final Object[] arguments) {
        return org.apache.groovy.dateutil.extensions.DateUtilExtensions.minus((Date) object, DefaultTypeTransformation.intUnbox(arguments[0]));
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);

        // The argument array is coerced before intUnbox converts its first element to the int
        // parameter.
        return org.apache.groovy.dateutil.extensions.DateUtilExtensions.minus((Date) object, DefaultTypeTransformation.intUnbox(coercedArgumentArray[0]));
    }

    public Date $markerMethod$minus(final Date date, final int i) {
        return null;
    }
}
