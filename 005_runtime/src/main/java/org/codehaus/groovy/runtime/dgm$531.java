/*
 * Adapts a Character receiver to DefaultGroovyMethods.toUpperCase so the runtime can call it
 * through the GeneratedMetaMethod entry points. Both paths cast the receiver and box the char
 * result; doMethodInvoke coerces the arguments first.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * MetaMethod for the method <code>toUpperCase()</code> for the class <code>java.lang.Character</code>.
 */
public class dgm$531 extends GeneratedMetaMethod {
    public dgm$531(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // The wrapped call yields a primitive char, as the marker signature shows, so it is boxed
        // to fit the Object return type.
        return DefaultTypeTransformation.box(
                DefaultGroovyMethods.toUpperCase(
                        (Character) object)
        );
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        args = coerceArgumentsToClasses(args);

        return DefaultTypeTransformation.box(
                DefaultGroovyMethods.toUpperCase(
                        (Character) object)
        );
    }

    // Marker describing the signature of the wrapped method.
    public char $markerMethod$toUpperCase(Character character) {
        return '\0';
    }
}
