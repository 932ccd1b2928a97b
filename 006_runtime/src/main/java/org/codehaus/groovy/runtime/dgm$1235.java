/*
 * Exposes findAll with a CharSequence pattern and a Closure on a CharSequence receiver, and
 * forwards both arguments in order.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1235 extends GeneratedMetaMethod {
    public dgm$1235(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        return StringGroovyMethods.findAll((CharSequence) object, (CharSequence) args[0], (Closure) args[1]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        // Order matters: slot 0 is the pattern and slot 1 the Closure, and swapping them makes the
        // first cast throw ClassCastException.
        return StringGroovyMethods.findAll((CharSequence) object, (CharSequence) coercedArgs[0], (Closure) coercedArgs[1]);
    }
}
