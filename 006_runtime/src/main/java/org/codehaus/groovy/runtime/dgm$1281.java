/*
 * Routes a one-argument call to StringGroovyMethods.padRight, with the receiver cast to
 * CharSequence and arguments[0] to Number. The doMethodInvoke method coerces the argument array
 * before making the same casts.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1281 extends GeneratedMetaMethod {
    public dgm$1281(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);

    }

    public Object invoke(Object object, Object[] arguments) {
      // Uncoerced path: arguments[0] must already be a Number, or the cast fails.
      return StringGroovyMethods.padRight((CharSequence) object, (Number) arguments[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] arguments){
        arguments = coerceArgumentsToClasses(arguments);
        return StringGroovyMethods.padRight((CharSequence)object, (Number)arguments[0]);

    }
}
