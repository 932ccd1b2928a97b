/*
 * Exposes toFloat on a Number receiver as a meta method, casting the receiver in both entry points
 * and returning DefaultGroovyMethods.toFloat of it.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toFloat(java.lang.Number)
 */
public class dgm$501 extends GeneratedMetaMethod {
    public dgm$501(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public Float $markerMethod$toFloat(Number number) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // The cast admits any Number and null but throws ClassCastException for other receivers;
        // args is ignored.
        Number number = (Number)object;

        return DefaultGroovyMethods.toFloat(number);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Runs inherited argument coercion before delegating, unlike invoke.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toFloat((Number) object);
    }
}
