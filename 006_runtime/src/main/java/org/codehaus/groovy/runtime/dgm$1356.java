/*
 * Calls tr on a CharSequence receiver with two CharSequence arguments, and every Throwable from
 * either path passes through rethrow unchanged.
 */
package org.codehaus.groovy.runtime;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Generated meta method for Groovy DGM method
 * {@link org.codehaus.groovy.runtime.StringGroovyMethods#tr(CharSequence,CharSequence,CharSequence)}
 */
public class dgm$1356 extends GeneratedMetaMethod {

    public dgm$1356(String name, CachedClass declaringClass, Class returnType, Class[] parameters) {
        super(name, declaringClass, returnType, parameters);
    }

    public Object invoke(Object object, Object[] args) {
        try {
            return StringGroovyMethods.tr((CharSequence) object, (CharSequence) args[0], (CharSequence) args[1]);
        } catch (Throwable e) {
            // The throw keyword satisfies the compiler that no return is needed here, and rethrow
            // itself always throws.
            throw rethrow(e);
        }
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        try {
            argumentArray = coerceArgumentsToClasses(argumentArray);
            return StringGroovyMethods.tr((CharSequence) object, (CharSequence) argumentArray[0], (CharSequence) argumentArray[1]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at each call, so checked exceptions leave without being
     * declared or wrapped. The unchecked cast keeps the original exception object.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
