/*
 * Routes a two-argument call to StringGroovyMethods.padRight: the receiver is cast to
 * CharSequence, arguments[0] to Number and arguments[1] to CharSequence. The doMethodInvoke method
 * coerces the array to the parameter types first.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1282 extends GeneratedMetaMethod {
    public dgm$1282(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);

    }

    public Object invoke(Object object, Object[] arguments) {
      // Needs at least two elements in arguments; a missing second one throws
      // ArrayIndexOutOfBoundsException.
      return StringGroovyMethods.padRight((CharSequence) object, (Number) arguments[0], (CharSequence) arguments[1]);
    }

    public final Object doMethodInvoke(Object object, Object[] arguments){
        arguments = coerceArgumentsToClasses(arguments);
        return StringGroovyMethods.padRight((CharSequence)object, (Number)arguments[0], (CharSequence)arguments[1]);

    }
}
