/*
 * Answers an iterator call on a DOM NodeList receiver by casting it and forwarding to
 * DefaultGroovyMethods.iterator; doMethodInvoke coerces arguments first, and invoke does not.
 */
package org.codehaus.groovy.runtime;

import java.util.Iterator;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.w3c.dom.NodeList;

public class dgm$280
        extends GeneratedMetaMethod {
    public dgm$280(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        return DefaultGroovyMethods.iterator((NodeList)object);
    }
    /**
     * Only returns null; its signature pairs the NodeList receiver with an Iterator result.
     */
    public Iterator $markerMethod$iterator(NodeList nodelist) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.iterator((NodeList)object);
    }

}
