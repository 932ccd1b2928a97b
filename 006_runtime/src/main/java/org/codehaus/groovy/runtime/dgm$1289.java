/*
 * Routes a call to StringGroovyMethods.putAt on a StringBuffer receiver, with arguments[0] cast to
 * IntRange and arguments[1] passed uncast. Both paths return null, since the result of putAt is
 * not passed back. The doMethodInvoke method coerces the arguments first.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.IntRange;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$1289 extends GeneratedMetaMethod {
    public dgm$1289(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);

    }

    public Object invoke(Object object, Object[] arguments) {
        // The receiver is changed in place; the caller only ever receives null from this method.
        StringGroovyMethods.putAt((StringBuffer) object, (IntRange) arguments[0], arguments[1]); 
        return null;
    }

    public final Object doMethodInvoke(Object object, Object[] arguments){
        arguments = coerceArgumentsToClasses(arguments);
        StringGroovyMethods.putAt((StringBuffer)object, (IntRange)arguments[0], arguments[1]); 
        return null;

    }
}
