/*
 * Routes a no-argument tokenize call on a String receiver to StringGroovyMethods.tokenize and
 * returns its List result unchanged.
 */
package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>tokenize()</code> for the class <code>java.lang.String</code>.
 */
public class dgm$532 extends GeneratedMetaMethod {
    public dgm$532(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        return StringGroovyMethods.tokenize((String) object);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        args = coerceArgumentsToClasses(args);

        // A receiver that is not a String fails this cast with ClassCastException before tokenize
        // runs, and no element of args is passed on.
        return StringGroovyMethods.tokenize((String) object);
    }

    // Marker describing the signature of the wrapped method.
    public List $markerMethod$tokenize(String string) {
        return null;
    }
}
