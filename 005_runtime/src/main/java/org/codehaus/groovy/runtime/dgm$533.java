/*
 * Routes tokenize with one String argument on a String receiver to StringGroovyMethods.tokenize.
 * The first slot of the argument array becomes the wrapped method's second parameter.
 */
package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>tokenize()</code> for the class <code>java.lang.String</code>.
 */
public class dgm$533 extends GeneratedMetaMethod {
    public dgm$533(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        return StringGroovyMethods.tokenize((String) object, (String) args[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Coercion runs before the cast below, so args[0] has already been converted toward the
        // declared parameter class when it is cast to String.
        args = coerceArgumentsToClasses(args);

        return StringGroovyMethods.tokenize((String) object, (String) args[0]);
    }

    // Marker describing the signature of the wrapped method.
    public List $markerMethod$tokenize(String string, String string1) {
        return null;
    }
}
