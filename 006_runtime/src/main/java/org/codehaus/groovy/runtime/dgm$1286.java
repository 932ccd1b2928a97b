/*
 * Routes a call to StringGroovyMethods.plus with a StringBuffer receiver and arguments[0] cast to
 * String. The doMethodInvoke method coerces the argument array to the declared types before making
 * the same call.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1286 extends GeneratedMetaMethod {
    public dgm$1286(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);

    }

    public Object invoke(Object object, Object[] arguments) {
      // The receiver cast needs a StringBuffer; a StringBuilder or String throws
      // ClassCastException.
      return StringGroovyMethods.plus((StringBuffer) object, (String) arguments[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] arguments){
        arguments = coerceArgumentsToClasses(arguments);
        return StringGroovyMethods.plus((StringBuffer)object, (String)arguments[0]);

    }
}
