/*
 * Exposes StringGroovyMethods.isCase for a CharSequence receiver and one argument of any type as a
 * meta method. The argument is passed on uncast, and the result is boxed through
 * DefaultTypeTransformation.box before it is returned as Object.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Generated meta method that calls StringGroovyMethods.isCase for a CharSequence.
 */
public class dgm$1258 extends GeneratedMetaMethod {

    public dgm$1258(String name, CachedClass declaringClass, Class ret, Class[] parameters) {
        super(name, declaringClass, ret, parameters);
    }

    @Override
    public Object invoke(Object object, Object[] arguments) {
        // The first argument is not cast, so any object, null included, reaches isCase; only an
        // empty array fails, at arguments[0].
        return DefaultTypeTransformation.box(
            StringGroovyMethods.isCase(
              (CharSequence) object,
              arguments[0]
              )
            );
    }
    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The coerced array replaces the original, so isCase receives the converted first
        // argument.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(
            StringGroovyMethods.isCase(
              (CharSequence) object,
              argumentArray[0]
              )
            );
    }
}
