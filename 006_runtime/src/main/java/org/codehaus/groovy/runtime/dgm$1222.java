/*
 * Wraps StringGroovyMethods.eachMatch for a String receiver, a String pattern argument and a
 * Closure, so the runtime can call it through two Object-array entry points.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1222 extends GeneratedMetaMethod {
    public dgm$1222(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // The casts throw ClassCastException if slot 0 is not a String or slot 1 is not a Closure,
        // and args needs at least two entries.
        return StringGroovyMethods.eachMatch((String) object, (String) args[0], (Closure) args[1]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.eachMatch((String) object, (String) coercedArgs[0], (Closure) coercedArgs[1]);
    }
}
