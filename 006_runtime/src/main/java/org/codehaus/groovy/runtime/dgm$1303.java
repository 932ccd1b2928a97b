/*
 * Wraps StringGroovyMethods.size on a CharSequence receiver, whose result is a primitive int.
 * DefaultTypeTransformation.box turns that int into an object, because both entry points must
 * return Object.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class dgm$1303 extends GeneratedMetaMethod {
    public dgm$1303(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);

    }

    public Object invoke(Object object, Object[] arguments) {
      // Boxing is needed here; for example, a size of 5 comes back as the boxed value 5, not as a
      // primitive.
      return DefaultTypeTransformation.box(StringGroovyMethods.size((CharSequence) object));
    }

    public final Object doMethodInvoke(Object object, Object[] arguments){
        arguments = coerceArgumentsToClasses(arguments);
        return DefaultTypeTransformation.box(StringGroovyMethods.size((CharSequence)object));

    }
}
