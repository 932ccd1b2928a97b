package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.util.Timer;
import java.util.TimerTask;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * This class defines the Java bytecode which will be executed when invoking
 * org.codehaus.groovy.runtime.DefaultGroovyMethods#runAfter(java.util.Timer, int, groovy.lang.Closure)
 */
public class dgm$443 extends GeneratedMetaMethod {
    public dgm$443(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }

    public Object invoke(Object object, Object[] args) {
        // args[0] is unboxed to the int delay; a null or non-numeric value fails inside intUnbox.
        return DefaultGroovyMethods.runAfter((Timer) object, DefaultTypeTransformation.intUnbox(args[0]), (groovy.lang.Closure) args[1]);
    }

    public final Object doMethodInvoke(Object object, Object[] argumentArray) {
        // Arguments are coerced first, so a numeric value of another type can reach intUnbox as an
        // acceptable Number.
        java.lang.Object[] args = coerceArgumentsToClasses(argumentArray);
        return DefaultGroovyMethods.runAfter((Timer) object, DefaultTypeTransformation.intUnbox(args[0]), (groovy.lang.Closure) args[1]);
    }

    // This method should never never never be called.
    // It only exists to indicate a method signature.
    public TimerTask $markerMethod$runAfter(Timer arg0, int arg1, Closure arg2) {
        // The TimerTask return type reflects that runAfter hands back the scheduled task.
        return null;
    }
}
