/*
 * Exposes getAt with an int index on a java.util.regex.Matcher receiver, so the receiver here is a
 * Matcher rather than text.
 */
package org.codehaus.groovy.runtime;

import java.util.regex.Matcher;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class dgm$1240 extends GeneratedMetaMethod {
    public dgm$1240(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // The Matcher receiver cast and the unboxed int together pick this overload, so an Integer
        // 0 in slot 0 reaches getAt as the int 0.
        return StringGroovyMethods.getAt((Matcher) object, DefaultTypeTransformation.intUnbox(args[0]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.getAt((Matcher) object, DefaultTypeTransformation.intUnbox(coercedArgs[0]));
    }
}
