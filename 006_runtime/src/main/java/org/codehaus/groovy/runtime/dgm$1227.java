/*
 * Exposes expand with an int argument on a CharSequence receiver, unwrapping the boxed number from
 * the argument array before the call.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class dgm$1227 extends GeneratedMetaMethod {
    public dgm$1227(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // intUnbox turns the boxed argument into a primitive int, so an Integer 4 in slot 0
        // reaches expand as the int 4.
        return StringGroovyMethods.expand((CharSequence) object, DefaultTypeTransformation.intUnbox(args[0]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.expand((CharSequence) object, DefaultTypeTransformation.intUnbox(coercedArgs[0]));
    }
}
