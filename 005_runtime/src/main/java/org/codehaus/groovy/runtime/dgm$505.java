/*
 * Exposes toList on a byte[] receiver as a meta method, casting the receiver in both entry points
 * and forwarding it to DefaultGroovyMethods.toList.
 */
package org.codehaus.groovy.runtime;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method for
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#toList(byte[])
 */
public class dgm$505 extends GeneratedMetaMethod {
    public dgm$505(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    /**
     * Marker carrying the signature of the wrapped method.
     */
    public List $markerMethod$toList(byte[] bytes) {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] args) {

        // Only a primitive byte[] passes; a boxed Byte[] is a different array type and throws
        // ClassCastException, while null passes.
        byte[] bytes = (byte[])object;

        return DefaultGroovyMethods.toList(bytes);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Runs the inherited coercion over args first, unlike invoke; args is not passed on.
        this.coerceArgumentsToClasses(args);
        return DefaultGroovyMethods.toList((byte[]) object);
    }
}
