/*
 * Exposes the getAt overload that takes a Collection argument for a CharSequence receiver through
 * both meta method entry points.
 */
package org.codehaus.groovy.runtime;

import java.util.Collection;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1245 extends GeneratedMetaMethod {

    public dgm$1245(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);
    }

    @Override
    public Object invoke(Object object, Object[] args) {
        // The Collection cast is raw and checks no element types here; whatever the collection
        // holds is left to StringGroovyMethods.getAt.
        return StringGroovyMethods.getAt((CharSequence) object, (Collection) args[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] args) {
        final Object[] coercedArgs = coerceArgumentsToClasses(args);
        return StringGroovyMethods.getAt((CharSequence) object, (Collection) coercedArgs[0]);
    }
}
