/*
 * Calls takeRight on any CharSequence receiver with one int count, unboxed from the first
 * argument.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#takeRight(CharSequence,int)}
 */
public class dgm$1337 extends GeneratedMetaMethod {

    public dgm$1337(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        // The receiver is cast to CharSequence, so String, GString and other CharSequence objects
        // all pass this cast. Only args[0] is read, and any further entries are ignored.
        return StringGroovyMethods.takeRight((CharSequence) object, DefaultTypeTransformation.intUnbox(args[0]));
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Coercion happens before the count is unboxed.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.takeRight((CharSequence) object, DefaultTypeTransformation.intUnbox(argumentArray[0]));
    }
}
