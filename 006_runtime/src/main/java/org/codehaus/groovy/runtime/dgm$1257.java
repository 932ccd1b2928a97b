/*
 * Exposes StringGroovyMethods.isBlank for a CharSequence receiver as a meta method. Each path
 * casts the receiver and returns the result of isBlank boxed through
 * DefaultTypeTransformation.box, with doMethodInvoke also running argument coercion first.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Generated meta method that calls StringGroovyMethods.isBlank for a CharSequence.
 */
public class dgm$1257 extends GeneratedMetaMethod {

    public dgm$1257(String name, CachedClass declaringClass, Class ret, Class[] parameters) {
        super(name, declaringClass, ret, parameters);
    }

    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Arguments are not consulted; a null receiver passes the cast and is handed to isBlank as
        // null.
        return DefaultTypeTransformation.box(
            StringGroovyMethods.isBlank(
              (CharSequence) object
              )
            );
    }
    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The coerced array is not assigned back because isBlank needs only the receiver.
        coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(
            StringGroovyMethods.isBlank(
              (CharSequence) object
              )
            );
    }
}
