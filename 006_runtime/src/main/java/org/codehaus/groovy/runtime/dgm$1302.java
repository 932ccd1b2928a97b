/*
 * Routes a call to StringGroovyMethods.setIndex on a java.util.regex.Matcher receiver, with an int
 * unboxed from arguments[0] through DefaultTypeTransformation.intUnbox. Both paths return null,
 * since the result of setIndex is not passed back.
 */
package org.codehaus.groovy.runtime;

import java.util.regex.Matcher;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class dgm$1302 extends GeneratedMetaMethod {
    public dgm$1302(String name, CachedClass declaringClass, Class returnType, Class[] parameterTypes) {
        super(name, declaringClass, returnType, parameterTypes);

    }

    public Object invoke(Object object, Object[] arguments) {
        // The Matcher receiver is changed in place; for example, Integer 2 in arguments[0] reaches
        // setIndex as int 2.
        StringGroovyMethods.setIndex((Matcher) object, DefaultTypeTransformation.intUnbox(arguments[0])); 
        return null;
    }

    public final Object doMethodInvoke(Object object, Object[] arguments){
        arguments = coerceArgumentsToClasses(arguments);
        // The argument is unboxed after coercion, exactly as in invoke, and the caller again
        // receives null.
        StringGroovyMethods.setIndex((Matcher)object, DefaultTypeTransformation.intUnbox(arguments[0])); 
        return null;

    }
}
