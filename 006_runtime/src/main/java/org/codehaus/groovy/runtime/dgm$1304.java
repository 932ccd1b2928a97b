/*
 * Wraps StringGroovyMethods.size on a java.util.regex.Matcher receiver, whose primitive int result
 * is boxed through DefaultTypeTransformation.box so that it can be returned as Object. The
 * doMethodInvoke method coerces the arguments first.
 */
package org.codehaus.groovy.runtime;

import java.util.regex.Matcher;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class dgm$1304 extends GeneratedMetaMethod {
    public dgm$1304(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);

    }

    public Object invoke(Object object, Object[] arguments) {
      // The receiver must be a Matcher, not a CharSequence; that overload is a separate type.
      return DefaultTypeTransformation.box(StringGroovyMethods.size((Matcher) object));
    }

    public final Object doMethodInvoke(Object object, Object[] arguments){
        arguments = coerceArgumentsToClasses(arguments);
        return DefaultTypeTransformation.box(StringGroovyMethods.size((Matcher)object));

    }
}
