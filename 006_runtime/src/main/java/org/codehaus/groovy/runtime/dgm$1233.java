/*
 * Exposes findAll with a CharSequence pattern on a CharSequence receiver and returns whatever
 * StringGroovyMethods.findAll yields.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1233 extends GeneratedMetaMethod {
    public dgm$1233(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // Only slot 0 of args is read, so both entry points ignore any further entries.
        return StringGroovyMethods.findAll((CharSequence) object, (CharSequence) args[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.findAll((CharSequence) object, (CharSequence) coercedArgs[0]);
    }
}
