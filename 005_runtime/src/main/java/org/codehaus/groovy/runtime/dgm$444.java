package org.codehaus.groovy.runtime;

import java.util.regex.Matcher;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#setIndex(java.util.regex.Matcher, int)
 */
public class dgm$444 extends GeneratedMetaMethod {
    public dgm$444(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // setIndex returns nothing, so null is returned as the invocation result.
        StringGroovyMethods.setIndex((java.util.regex.Matcher)object, DefaultTypeTransformation.intUnbox(args[0]));
        return null;
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The index is unboxed from the coerced array, so a converted numeric argument is
        // accepted.
        java.lang.Object[] args = coerceArgumentsToClasses(argumentArray);
        StringGroovyMethods.setIndex((java.util.regex.Matcher)object, DefaultTypeTransformation.intUnbox(args[0]));
        // A void method always reports null to the caller.
        return null;
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public void $markerMethod$setIndex(Matcher arg0, int arg1) {
    }
}
