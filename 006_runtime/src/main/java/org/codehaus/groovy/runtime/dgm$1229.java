/*
 * Exposes find with a CharSequence pattern argument on a CharSequence receiver and returns the
 * result of StringGroovyMethods.find as is.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1229 extends GeneratedMetaMethod {
    public dgm$1229(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        return StringGroovyMethods.find((CharSequence) object, (CharSequence) args[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        // The coerced array feeds the cast, so slot 0 must be a CharSequence by now or a
        // ClassCastException is thrown.
        return StringGroovyMethods.find((CharSequence) object, (CharSequence) coercedArgs[0]);
    }
}
