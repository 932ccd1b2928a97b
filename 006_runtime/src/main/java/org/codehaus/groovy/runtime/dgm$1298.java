/*
 * Routes a call to StringGroovyMethods.replaceFirst with a CharSequence receiver and two
 * CharSequence arguments taken from arguments[0] and arguments[1]. The doMethodInvoke method
 * coerces the array before delegating.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1298 extends GeneratedMetaMethod {
    public dgm$1298(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);

    }

    public Object invoke(Object object, Object[] arguments) {
      // The replacement is plain text here; a Closure in arguments[1] would throw
      // ClassCastException.
      return StringGroovyMethods.replaceFirst((CharSequence) object, (CharSequence) arguments[0], (CharSequence) arguments[1]);
    }

    public final Object doMethodInvoke(Object object, Object[] arguments){
        arguments = coerceArgumentsToClasses(arguments);
        return StringGroovyMethods.replaceFirst((CharSequence)object, (CharSequence)arguments[0], (CharSequence)arguments[1]);

    }
}
