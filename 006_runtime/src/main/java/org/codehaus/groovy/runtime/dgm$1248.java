/*
 * Exposes getAt with an int index on a String receiver, unboxing the index from the argument
 * array.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class dgm$1248 extends GeneratedMetaMethod {
    public dgm$1248(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // intUnbox converts slot 0, so an Integer 3 becomes the int 3; the String receiver cast
        // and the int type select this overload over the CharSequence one.
        return StringGroovyMethods.getAt((String) object, DefaultTypeTransformation.intUnbox(args[0]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.getAt((String) object, DefaultTypeTransformation.intUnbox(coercedArgs[0]));
    }
}
