/*
 * Adapts the endsWithIgnoreCase check on a CharSequence receiver, with one CharSequence argument,
 * to the meta method entry points.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class dgm$1225 extends GeneratedMetaMethod {
    public dgm$1225(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        return DefaultTypeTransformation.box(StringGroovyMethods.endsWithIgnoreCase((CharSequence) object, (CharSequence) args[0]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        // Both entry points box the boolean from endsWithIgnoreCase to meet the Object return
        // type; this path casts the coerced argument, not the raw one.
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return DefaultTypeTransformation.box(StringGroovyMethods.endsWithIgnoreCase((CharSequence) object, (CharSequence) coercedArgs[0]));
    }

}
