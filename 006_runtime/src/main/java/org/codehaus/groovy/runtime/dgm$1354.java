/*
 * Calls tokenize on a CharSequence receiver with the first argument cast to a CharSequence
 * delimiter.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#tokenize(CharSequence,CharSequence)}
 */
public class dgm$1354 extends GeneratedMetaMethod {

    public dgm$1354(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        // The first argument must already be a CharSequence, and a Character would fail this cast,
        // since the Character overload has its own adapter.
        return StringGroovyMethods.tokenize((CharSequence) object, (CharSequence) args[0]);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // The cast below applies to the coerced first element.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        return StringGroovyMethods.tokenize((CharSequence) object, (CharSequence) argumentArray[0]);
    }
}
