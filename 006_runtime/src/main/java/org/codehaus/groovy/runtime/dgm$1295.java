/*
 * Routes a call to StringGroovyMethods.replaceAll with a CharSequence receiver, a Pattern from
 * arguments[0] and a Closure from arguments[1]. The doMethodInvoke method coerces the argument
 * array to the declared parameter types before the same call.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.regex.Pattern;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1295 extends GeneratedMetaMethod {
    public dgm$1295(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);

    }

    public Object invoke(Object object, Object[] arguments) {
      // A String in arguments[0] does not fit here; the cast needs a compiled Pattern.
      return StringGroovyMethods.replaceAll((CharSequence) object, (Pattern) arguments[0], (Closure) arguments[1]);
    }

    public final Object doMethodInvoke(Object object, Object[] arguments){
        arguments = coerceArgumentsToClasses(arguments);
        return StringGroovyMethods.replaceAll((CharSequence)object, (Pattern)arguments[0], (Closure)arguments[1]);

    }
}
