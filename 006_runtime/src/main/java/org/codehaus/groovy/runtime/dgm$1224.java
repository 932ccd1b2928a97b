/*
 * Adapts StringGroovyMethods.endsWithAny, which checks a CharSequence receiver against an array of
 * candidate endings, to the meta method call path.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class dgm$1224 extends GeneratedMetaMethod {
    public dgm$1224(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // box turns the primitive boolean result into an Object, which invoke must return; slot 0
        // must hold a whole CharSequence array, not separate values.
        return DefaultTypeTransformation.box(StringGroovyMethods.endsWithAny((CharSequence) object, (CharSequence[]) args[0]));
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return DefaultTypeTransformation.box(StringGroovyMethods.endsWithAny((CharSequence) object, (CharSequence[]) coercedArgs[0]));
    }
}
