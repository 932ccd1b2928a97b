/*
 * Answers an iterator call on a regex Matcher receiver, casting it and forwarding to
 * DefaultGroovyMethods.iterator from invoke and from doMethodInvoke.
 */
package org.codehaus.groovy.runtime;

import java.util.Iterator;
import java.util.regex.Matcher;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$279
        extends GeneratedMetaMethod {
    public dgm$279(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }
    public Object invoke(Object object, Object[] arguments) {
        return DefaultGroovyMethods.iterator((Matcher)object);
    }
    public Iterator $markerMethod$iterator(Matcher matcher) {
        return null;
    }
    public final Object doMethodInvoke(Object object, Object[] arguments) {
        // The return value of coercion is discarded; the Matcher call takes no arguments from the
        // array.
        coerceArgumentsToClasses(arguments);
        return DefaultGroovyMethods.iterator((Matcher)object);
    }

}
