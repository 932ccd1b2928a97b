/*
 * Wraps hasGroup on a Matcher; because the call yields a primitive boolean, both entry points box
 * it before returning it as an Object.
 */
package org.codehaus.groovy.runtime;

import java.util.regex.Matcher;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class dgm$237 extends GeneratedMetaMethod {
    public dgm$237(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public java.lang.Object invoke(java.lang.Object object, java.lang.Object[] arguments) {
        // box turns the boolean into a Boolean object, which is needed because invoke must return
        // an Object.
        return DefaultTypeTransformation.box(StringGroovyMethods.hasGroup((Matcher) object));
    }

    final public java.lang.Object doMethodInvoke(java.lang.Object object, java.lang.Object[] argumentArray) {
        coerceArgumentsToClasses(argumentArray);
        return DefaultTypeTransformation.box(StringGroovyMethods.hasGroup((Matcher) object));
    }

    /**
     * It is declared as a primitive boolean, so its placeholder body returns false rather than
     * null.
     */
    public boolean $markerMethod$hasGroup(java.util.regex.Matcher matcher) {
        return false;
    }
}
