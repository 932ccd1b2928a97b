/*
 * Makes mixin on a MetaClass with a List of classes callable as a meta-method. The receiver is
 * cast to MetaClass and the first argument to List before DefaultGroovyMethods.mixin is called.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.MetaClass;

import java.util.List;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

public class dgm$336 extends GeneratedMetaMethod {
    public dgm$336(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke (final Object object, final Object[] arguments) {
        // The List is forwarded as it is, and null is always returned, since the call yields no
        // value.
        DefaultGroovyMethods.mixin((MetaClass) object, (List) arguments[0]);
        return null;
    }

    @Override
    public final Object doMethodInvoke(final Object object, final Object[] argumentArray) {
        // Arguments are coerced first, so the List cast applies to the coerced value.
        final Object[] coercedArgumentArray = coerceArgumentsToClasses(argumentArray);
        DefaultGroovyMethods.mixin((MetaClass) object, (List) coercedArgumentArray[0]);
        return null;
    }

    public void $markerMethod$mixin(final MetaClass self, final List categoryClassList) {
    }
}
