/*
 * Exposes toLong on a String receiver as a meta method; invoke and doMethodInvoke cast the
 * receiver and forward it to StringGroovyMethods.toLong.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toLong(java.lang.String)
 */
public class dgm$519 extends GeneratedMetaMethod {
    public dgm$519(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public Long $markerMethod$toLong(String string) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // A non-String receiver throws ClassCastException; null is forwarded, and args is never
        // read.
        String string = (String)object;

        return StringGroovyMethods.toLong(string);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Runs inherited argument coercion before the call, unlike invoke.
        this.coerceArgumentsToClasses(args);
        return StringGroovyMethods.toLong((String) object);
    }
}
