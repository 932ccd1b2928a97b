/*
 * Exposes toLowerCase on a Character receiver as a meta method; both entry points cast the
 * receiver, call DefaultGroovyMethods.toLowerCase, and box its char result for return as Object.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toLowerCase(java.lang.Character)
 */
public class dgm$520 extends GeneratedMetaMethod {
    public dgm$520(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public char $markerMethod$toLowerCase(Character character) {
        // A char method cannot return null, so the marker returns the zero char instead.
        return '\0';
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        Character character = (Character)object;

        // The delegate yields a primitive char; DefaultTypeTransformation.box turns it into an
        // Object for the return.
        return DefaultTypeTransformation.box(DefaultGroovyMethods.toLowerCase(character));
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        this.coerceArgumentsToClasses(args);
        return DefaultTypeTransformation.box(DefaultGroovyMethods.toLowerCase((Character) object));
    }
}
