/*
 * Routes a call to StringGroovyMethods.replace with a CharSequence receiver and arguments[0] cast
 * to Map. The doMethodInvoke method coerces the argument array to the declared parameter types
 * before making the same call.
 */
package org.codehaus.groovy.runtime;

import java.util.Map;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1291 extends GeneratedMetaMethod {
    public dgm$1291(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);

    }

    public Object invoke(Object object, Object[] arguments) {
      // On this uncoerced path, a non-Map argument throws ClassCastException before replace runs.
      return StringGroovyMethods.replace((CharSequence) object, (Map) arguments[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] arguments){
        arguments = coerceArgumentsToClasses(arguments);
        return StringGroovyMethods.replace((CharSequence)object, (Map)arguments[0]);

    }
}
