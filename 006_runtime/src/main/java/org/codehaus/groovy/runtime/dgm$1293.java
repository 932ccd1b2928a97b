/*
 * Routes a call to StringGroovyMethods.replaceAll with a CharSequence receiver, a CharSequence
 * from arguments[0] and a Closure from arguments[1]. The doMethodInvoke method coerces the array
 * to the declared parameter types before the same call.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1293 extends GeneratedMetaMethod {
    public dgm$1293(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);

    }

    public Object invoke(Object object, Object[] arguments) {
      // The Closure overload: arguments[1] must be a Closure here, since invoke does no coercion.
      return StringGroovyMethods.replaceAll((CharSequence) object, (CharSequence) arguments[0], (Closure) arguments[1]);
    }

    public final Object doMethodInvoke(Object object, Object[] arguments){
        arguments = coerceArgumentsToClasses(arguments);
        return StringGroovyMethods.replaceAll((CharSequence)object, (CharSequence)arguments[0], (Closure)arguments[1]);

    }
}
