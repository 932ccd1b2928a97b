/*
 * Routes a call to StringGroovyMethods.replaceFirst with a CharSequence receiver, a Pattern from
 * arguments[0] and a CharSequence replacement from arguments[1]. The doMethodInvoke method coerces
 * the argument array before making the same call.
 */
package org.codehaus.groovy.runtime;

import java.util.regex.Pattern;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1300 extends GeneratedMetaMethod {
    public dgm$1300(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);

    }

    public Object invoke(Object object, Object[] arguments) {
      // Uncoerced path: arguments[0] must already be a Pattern and arguments[1] a CharSequence.
      return StringGroovyMethods.replaceFirst((CharSequence) object, (Pattern) arguments[0], (CharSequence) arguments[1]);
    }

    public final Object doMethodInvoke(Object object, Object[] arguments){
        arguments = coerceArgumentsToClasses(arguments);
        return StringGroovyMethods.replaceFirst((CharSequence)object, (Pattern)arguments[0], (CharSequence)arguments[1]);

    }
}
