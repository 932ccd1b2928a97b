/*
 * Exposes find with a CharSequence pattern and a Closure on a CharSequence receiver, and passes
 * back the result of StringGroovyMethods.find unchanged.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1231 extends GeneratedMetaMethod {
    public dgm$1231(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // Slot 0 is cast to CharSequence and slot 1 to Closure; together the casts pick the
        // three-parameter overload, and args needs at least two entries.
        return StringGroovyMethods.find((CharSequence) object, (CharSequence) args[0], (Closure) args[1]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.find((CharSequence) object, (CharSequence) coercedArgs[0], (Closure) coercedArgs[1]);
    }
}
