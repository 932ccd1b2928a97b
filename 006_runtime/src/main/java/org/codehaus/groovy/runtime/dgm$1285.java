/*
 * Routes a call to StringGroovyMethods.plus with a String receiver and arguments[0] cast to
 * CharSequence. The doMethodInvoke method coerces the argument array to the parameter types before
 * making the same call.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1285 extends GeneratedMetaMethod {
    public dgm$1285(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);

    }

    public Object invoke(Object object, Object[] arguments) {
      // The receiver must be a String itself, not just any CharSequence, or the cast fails.
      return StringGroovyMethods.plus((String) object, (CharSequence) arguments[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] arguments){
        arguments = coerceArgumentsToClasses(arguments);
        return StringGroovyMethods.plus((String)object, (CharSequence)arguments[0]);

    }
}
