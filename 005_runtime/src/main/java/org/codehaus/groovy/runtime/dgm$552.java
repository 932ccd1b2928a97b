/*
 * Adapts upto on a primitive long receiver. The receiver is unboxed with
 * DefaultTypeTransformation.longUnbox before DefaultGroovyMethods.upto is called with the Number
 * bound in args[0] and the Closure in args[1]; null is returned for the void call.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * MetaMethod for the method <code>upto()</code> for the class <code>long</code>.
 */
public class dgm$552 extends GeneratedMetaMethod {
    public dgm$552(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // longUnbox turns the boxed receiver into a primitive long, so Java binds the long
        // overload of upto rather than the Long or Number ones.
        DefaultGroovyMethods.upto(DefaultTypeTransformation.longUnbox(object), (Number) args[0], (Closure) args[1]);
        return null;
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        args = coerceArgumentsToClasses(args);

        DefaultGroovyMethods.upto(DefaultTypeTransformation.longUnbox(object), (Number) args[0], (Closure) args[1]);
        return null;
    }

    // Marker describing the signature of the wrapped method.
    public void $markerMethod$upto(long l, Number number, Closure closure) {
    }
}
