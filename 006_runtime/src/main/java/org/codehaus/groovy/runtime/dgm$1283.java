/*
 * Routes a call to StringGroovyMethods.plus with a CharSequence receiver and one argument that is
 * passed on uncast. Any argument type therefore gets through here. The doMethodInvoke method
 * coerces the array before delegating.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1283 extends GeneratedMetaMethod {
    public dgm$1283(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);

    }

    public Object invoke(Object object, Object[] arguments) {
      // arguments[0] is not cast, so only the receiver cast can fail here.
      return StringGroovyMethods.plus((CharSequence) object, arguments[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] arguments){
        arguments = coerceArgumentsToClasses(arguments);
        return StringGroovyMethods.plus((CharSequence)object, arguments[0]);

    }
}
