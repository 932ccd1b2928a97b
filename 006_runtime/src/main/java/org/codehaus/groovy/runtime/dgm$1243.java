/*
 * Exposes getAt with an int index on a GString receiver, unboxing the index before the call.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.GString;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class dgm$1243 extends GeneratedMetaMethod {
    public dgm$1243(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // intUnbox converts the boxed index, so an Integer 1 in slot 0 becomes the int 1; casting
        // the receiver to GString picks the GString overload.
        return StringGroovyMethods.getAt((GString) object, DefaultTypeTransformation.intUnbox(args[0]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.getAt((GString) object, DefaultTypeTransformation.intUnbox(coercedArgs[0]));
    }
}
