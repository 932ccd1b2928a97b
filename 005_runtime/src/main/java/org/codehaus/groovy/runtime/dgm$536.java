package org.codehaus.groovy.runtime;

import java.util.Collection;
import java.util.List;

import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * MetaMethod for the method <code>transpose()</code> for the class <code>java.util.Collection</code>.
 */
public class dgm$536 extends GeneratedMetaMethod {
    /**
     * Only the receiver collection is passed; args is unused, and a non-Collection receiver throws
     * ClassCastException.
     */
    public Object invoke(Object object, Object[] args) {
        return DefaultGroovyMethods.transpose((Collection) object);
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        // Coercion has no effect on the call, since transpose takes no arguments.
        args = coerceArgumentsToClasses(args);

        return DefaultGroovyMethods.transpose((Collection) object);
    }

    // Marker describing the signature of the wrapped method.
    public List $markerMethod$transpose(Collection collection) {
        return null;
    }
}
