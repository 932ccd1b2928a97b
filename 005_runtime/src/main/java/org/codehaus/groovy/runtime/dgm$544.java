/*
 * Adapts upto on a primitive double receiver. The boxed receiver is unboxed with
 * DefaultTypeTransformation.doubleUnbox, then passed to DefaultGroovyMethods.upto with the Number
 * bound in args[0] and the Closure in args[1]. upto returns nothing, so null is returned.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * MetaMethod for the method <code>upto()</code> for the class <code>double</code>.
 */
public class dgm$544 extends GeneratedMetaMethod {
    public dgm$544(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // doubleUnbox produces a primitive double, so Java links the double overload of upto
        // rather than the Double or Number ones.
        DefaultGroovyMethods.upto(DefaultTypeTransformation.doubleUnbox(object), (Number) args[0], (Closure) args[1]);
        return null;
    }

    public final Object doMethodInvoke(Object object, Object[] args) {
        args = coerceArgumentsToClasses(args);

        DefaultGroovyMethods.upto(DefaultTypeTransformation.doubleUnbox(object), (Number) args[0], (Closure) args[1]);
        return null;
    }

    // Marker describing the signature of the wrapped method.
    public void $markerMethod$upto(double d, Number number, Closure closure) {
    }
}
