/*
 * Adapts ProcessGroovyMethods.withOutputStream(Process, Closure) to the meta method interface;
 * both entry points return null, matching the void marker. Neither path has a try block, so
 * exceptions from the casts or the delegate propagate directly.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

// @formatter:off
public class dgm$566 extends GeneratedMetaMethod {
    public dgm$566(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] args) {
        ProcessGroovyMethods.withOutputStream((Process)object, (Closure)args[0]);
        return null;
    }

    public final Object doMethodInvoke(Object object, Object[] argsNotToBeUsed) {
        Process arg0;
        Closure arg1;

                // Coerces the arguments before casting; invoke skips this step and casts args[0]
                // directly.
                Object[] args = coerceArgumentsToClasses(argsNotToBeUsed);
                arg0 = (Process) object;
                arg1 = (Closure) args[0];
                ProcessGroovyMethods.withOutputStream(arg0, arg1);  return null;
    }

    public void $markerMethod$withOutputStream(java.lang.Process owner, groovy.lang.Closure closure) {
    }
}
// @formatter:on
