/*
 * Exposes toCharacter on a String receiver as a meta method; both entry points cast the receiver
 * and return StringGroovyMethods.toCharacter of it.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toCharacter(java.lang.String)
 */
public class dgm$498 extends GeneratedMetaMethod {
    public dgm$498(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public Character $markerMethod$toCharacter(String string) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // args is unused; the cast rejects non-String receivers with ClassCastException and lets
        // null through.
        String string = (String)object;

        return StringGroovyMethods.toCharacter(string);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Coerces args through the inherited helper before delegating, unlike invoke; the delegate
        // still sees only the receiver.
        this.coerceArgumentsToClasses(args);
        return StringGroovyMethods.toCharacter((String) object);
    }
}
