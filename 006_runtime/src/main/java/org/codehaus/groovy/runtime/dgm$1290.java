/*
 * Lets the meta-method machinery call StringGroovyMethods.readLines on a CharSequence receiver.
 * The invoke method delegates directly, while doMethodInvoke first coerces the arguments; no
 * argument reaches readLines.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1290 extends GeneratedMetaMethod {
    public dgm$1290(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);

    }

    public Object invoke(Object object, Object[] arguments) {
      // The result of readLines is returned unchanged; a non-CharSequence receiver throws
      // ClassCastException.
      return StringGroovyMethods.readLines((CharSequence) object);
    }

    public final Object doMethodInvoke(Object object, Object[] arguments){
        arguments = coerceArgumentsToClasses(arguments);
        return StringGroovyMethods.readLines((CharSequence)object);

    }
}
