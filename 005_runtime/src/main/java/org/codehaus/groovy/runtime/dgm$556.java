/*
 * Adapts waitForOrKill on a Process receiver to ProcessGroovyMethods.waitForOrKill. It converts
 * args[0] to a primitive long with DefaultTypeTransformation.longUnbox, and returns null because
 * the wrapped method is void.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * MetaMethod for the method <code>waitForOrKill()</code> for the class <code>java.lang.Process</code>.
 */
public class dgm$556 extends GeneratedMetaMethod {
    public dgm$556(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // longUnbox is needed because the wrapped parameter is a primitive long, while arguments
        // arrive boxed in an Object array.
        ProcessGroovyMethods.waitForOrKill((Process) object, DefaultTypeTransformation.longUnbox(
                args[0]));
        return null;
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        args = coerceArgumentsToClasses(args);

        ProcessGroovyMethods.waitForOrKill((Process) object, DefaultTypeTransformation.longUnbox(args[0]));
        return null;
    }

    // Marker describing the signature of the wrapped method.
    public void $markerMethod$waitForOrKill(Process process, long l) {
    }
}
