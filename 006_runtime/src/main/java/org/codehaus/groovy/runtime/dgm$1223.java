/*
 * Wraps the eachMatch overload that takes a compiled java.util.regex.Pattern and a Closure for a
 * String receiver, behind the meta method's invoke entry points.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.regex.Pattern;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1223 extends GeneratedMetaMethod {
    public dgm$1223(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        return StringGroovyMethods.eachMatch((String) object, (Pattern) args[0], (Closure) args[1]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        // The casts read the coerced array, not the raw args, so slot 0 must be a Pattern and slot
        // 1 a Closure by this point.
        return StringGroovyMethods.eachMatch((String) object, (Pattern) coercedArgs[0], (Closure) coercedArgs[1]);
    }
}
