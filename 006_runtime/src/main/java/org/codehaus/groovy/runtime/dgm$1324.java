/*
 * Makes StringGroovyMethods.takeBefore(String, String) callable as a meta method. Both the
 * receiver and argument 0 are cast to String, so the delegate's String overload is bound.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * A generated meta method for takeBefore(String self, String).
 *
 * @see org.codehaus.groovy.runtime.StringGroovyMethods#takeBefore(String, String)
 */
public class dgm$1324 extends GeneratedMetaMethod {

    public dgm$1324(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    @Override
    public Object invoke(Object object, Object[] argumentArray) {
        final String adaptee = (String) object;
        // Any non-String CharSequence, in either the receiver or argument 0, fails its cast.
        return StringGroovyMethods.takeBefore(adaptee, (String) argumentArray[0]);
    }

    @Override
    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Only this entry point coerces before the String casts.
        argumentArray = coerceArgumentsToClasses(argumentArray);
        final String adaptee = (String) object;
        return StringGroovyMethods.takeBefore(adaptee, (String) argumentArray[0]);
    }

}
