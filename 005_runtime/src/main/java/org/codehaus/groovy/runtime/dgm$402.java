/*
 * Routes print(Object, PrintWriter): any receiver is printed to the writer supplied as the first
 * call argument. Both entry points return null since the delegate has no result.
 */
package org.codehaus.groovy.runtime;

import java.io.PrintWriter;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

/**
 * Meta method delegating to {@code DefaultGroovyMethods.print(Object, PrintWriter)}.
 */
public class dgm$402 extends GeneratedMetaMethod {
    public dgm$402(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] arguments) {
        // The receiver needs no cast because the delegate accepts Object. Only arguments[0] is
        // cast, so a non-PrintWriter argument throws ClassCastException.
        DefaultGroovyMethods.print (object, (PrintWriter) arguments[0]);
        return null;
    }

    public final Object doMethodInvoke(Object object,Object[] argumentArray)  {
        argumentArray = coerceArgumentsToClasses(argumentArray);
        // The cast applies to the value coerced above, so coercion must happen before this line.
        DefaultGroovyMethods.print (object, (PrintWriter) argumentArray[0]);
        return null;
    }

    public void $markerMethod$print(Object arg0, PrintWriter arg1){
    }
}
