/*
 * Exposes the findAll overload that takes a compiled Pattern for a CharSequence receiver through
 * the meta method entry points.
 */
package org.codehaus.groovy.runtime;

import java.util.regex.Pattern;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1234 extends GeneratedMetaMethod {
    public dgm$1234(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // Casting slot 0 to Pattern binds the call to the Pattern overload, so a CharSequence in
        // that slot throws ClassCastException instead of matching.
        return StringGroovyMethods.findAll((CharSequence) object, (Pattern) args[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.findAll((CharSequence) object, (Pattern) coercedArgs[0]);
    }
}
