/*
 * Routes withReader(File, String, Closure) to ResourceGroovyMethods, the form that takes a charset
 * name. args[0] must be the String and args[1] the closure, while the File is the receiver.
 * Results pass back unchanged, and any Throwable, including a ClassCastException from a misordered
 * array, is rethrown as is.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.io.File;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

// @formatter:off
public class dgm$573 extends GeneratedMetaMethod {
    public dgm$573(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] args) {
        try {
            return ResourceGroovyMethods.withReader((File)object, (String)args[0], (Closure)args[1]);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final Object doMethodInvoke(Object object, Object[] argsNotToBeUsed) {
        File arg0;
        String arg1;
        Closure arg2;
        try {

                // Coerces first, then reads slot 0 as String and slot 1 as Closure.
                Object[] args = coerceArgumentsToClasses(argsNotToBeUsed);
                arg0 = (File) object;
                arg1 = (String) args[0];
                arg2 = (Closure) args[1];
                return ResourceGroovyMethods.withReader(arg0, arg1, arg2);  } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Only returns null; its parameters list receiver, charset and closure in call order.
     */
    public java.lang.Object $markerMethod$withReader(java.io.File source, java.lang.String charset, groovy.lang.Closure closure) {
        return null;
    }

    // Rethrows the throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
// @formatter:on
