/*
 * Lets an InputStream receiver answer an iterator call by casting it and forwarding to
 * DefaultGroovyMethods.iterator; invoke and doMethodInvoke reach the same call, the latter after
 * argument coercion.
 */
package org.codehaus.groovy.runtime;

import java.io.InputStream;
import java.util.Iterator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$274
        extends GeneratedMetaMethod {
    public dgm$274(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        return DefaultGroovyMethods.iterator((InputStream)object);
    }
    public Iterator $markerMethod$iterator(InputStream inputstream) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        // The coerced array is dropped, as the forwarded call reads no arguments.
        coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.iterator((InputStream)object);
    }

}
