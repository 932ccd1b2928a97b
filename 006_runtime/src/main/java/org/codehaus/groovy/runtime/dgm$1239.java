/*
 * Exposes getAt with a single int index on a CharSequence receiver, unboxing the index from the
 * argument array.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class dgm$1239 extends GeneratedMetaMethod {
    public dgm$1239(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // intUnbox turns the boxed index into an int, so an Integer 2 in slot 0 reaches getAt as
        // 2; the int type selects the single-index overload.
        return StringGroovyMethods.getAt((CharSequence) object, DefaultTypeTransformation.intUnbox(args[0]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.getAt((CharSequence) object, DefaultTypeTransformation.intUnbox(coercedArgs[0]));
    }
}
