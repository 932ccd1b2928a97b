/*
 * Exposes the find overload that takes a compiled Pattern for a CharSequence receiver, and routes
 * both entry points to StringGroovyMethods.find.
 */
package org.codehaus.groovy.runtime;

import java.util.regex.Pattern;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1230 extends GeneratedMetaMethod {
    public dgm$1230(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // The Pattern cast selects this overload at compile time instead of the CharSequence one
        // used by the sibling wrapper.
        return StringGroovyMethods.find((CharSequence) object, (Pattern) args[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.find((CharSequence) object, (Pattern) coercedArgs[0]);
    }
}
