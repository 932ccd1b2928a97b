/*
 * Routes a call to StringGroovyMethods.replace with a CharSequence receiver, an int taken from
 * arguments[0] and a Map from arguments[1]. DefaultTypeTransformation.intUnbox turns the boxed
 * first argument into a primitive int.
 */
package org.codehaus.groovy.runtime;

import java.util.Map;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class dgm$1292 extends GeneratedMetaMethod {
    public dgm$1292(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);

    }

    public Object invoke(Object object, Object[] arguments) {
      // intUnbox runs before the Map cast, so an argument that cannot be unboxed fails first; for
      // example, Integer 3 becomes int 3.
      return StringGroovyMethods.replace((CharSequence) object, DefaultTypeTransformation.intUnbox(arguments[0]), (Map) arguments[1]);
    }

    public final Object doMethodInvoke(Object object, Object[] arguments){
        arguments = coerceArgumentsToClasses(arguments);
        // After coercion, arguments[0] is unboxed to int the same way as in invoke.
        return StringGroovyMethods.replace((CharSequence)object, DefaultTypeTransformation.intUnbox(arguments[0]), (Map)arguments[1]);

    }
}
