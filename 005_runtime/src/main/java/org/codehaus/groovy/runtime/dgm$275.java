/*
 * Lets a Reader receiver answer an iterator call by casting it and forwarding to
 * DefaultGroovyMethods.iterator, from either invoke or doMethodInvoke.
 */
package org.codehaus.groovy.runtime;

import java.io.Reader;
import java.util.Iterator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$275
        extends GeneratedMetaMethod {
    public dgm$275(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        return DefaultGroovyMethods.iterator((Reader)object);
    }
    /**
     * Returns null only; its Reader parameter and Iterator return type mirror the forwarded call's
     * signature.
     */
    public Iterator $markerMethod$iterator(Reader reader) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.iterator((Reader)object);
    }

}
