/*
 * Routes println(Object, PrintWriter): any receiver is written to the PrintWriter given as the
 * first call argument, and both entry points return null.
 */
package org.codehaus.groovy.runtime;

import java.io.PrintWriter;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.println(Object, PrintWriter)}.
 */
public class dgm$409 extends GeneratedMetaMethod {
    public dgm$409(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // Only the writer is cast, so an argument of another type fails with ClassCastException
        // while the receiver can be anything.
        DefaultGroovyMethods.println (object, (PrintWriter) arguments[0]);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // The cast checks the coerced argument, so the coercion step must come first.
        DefaultGroovyMethods.println (object, (PrintWriter) argumentArray[0]);
        return null;
    }

    /**
     * The marker's PrintWriter parameter separates this overload from println(Object, Object).
     */
    public void $markerMethod$println(Object arg0, PrintWriter arg1){
    }
}
