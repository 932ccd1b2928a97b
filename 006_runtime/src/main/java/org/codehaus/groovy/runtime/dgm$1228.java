/*
 * Exposes expandLine with an int argument on a CharSequence receiver through the meta method entry
 * points, unboxing slot 0 first.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class dgm$1228 extends GeneratedMetaMethod {
    public dgm$1228(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // The int comes from DefaultTypeTransformation.intUnbox, so slot 0 must hold a boxed
        // number; the result is handed back unchanged as an Object.
        return StringGroovyMethods.expandLine((CharSequence) object, DefaultTypeTransformation.intUnbox(args[0]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.expandLine((CharSequence) object, DefaultTypeTransformation.intUnbox(coercedArgs[0]));
    }
}
