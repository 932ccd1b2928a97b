/*
 * Exposes findAll with a compiled Pattern and a Closure on a CharSequence receiver, with both
 * entry points casting and forwarding the same way.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.regex.Pattern;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1236 extends GeneratedMetaMethod {
    public dgm$1236(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        return StringGroovyMethods.findAll((CharSequence) object, (Pattern) args[0], (Closure) args[1]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        // The coerced array takes the place of args before the casts, so slot 0 must hold a
        // Pattern and slot 1 a Closure; the return value is handed back as an Object.
        return StringGroovyMethods.findAll((CharSequence) object, (Pattern) coercedArgs[0], (Closure) coercedArgs[1]);
    }
}
