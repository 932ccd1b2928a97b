/*
 * Connects withStreams on a Socket to SocketGroovyMethods.withStreams(Socket, Closure). The Socket
 * is the receiver and args[0] the closure. invoke and doMethodInvoke both cast, delegate and
 * return the result, and failures of either kind leave through sneakyThrow unwrapped.
 */
package org.codehaus.groovy.runtime;

import groovy.lang.Closure;

import java.net.Socket;

import org.codehaus.groovy.reflection.CachedClass;
import org.codehaus.groovy.reflection.GeneratedMetaMethod;

// @formatter:off
public class dgm$578 extends GeneratedMetaMethod {
    public dgm$578(final String name, final CachedClass declaringClass, final Class answer, final Class[] args) {
        super(name, declaringClass, answer, args);
    }


    @Override
    public Object invoke(Object object, Object[] args) {
        try {
            return SocketGroovyMethods.withStreams((Socket)object, (Closure)args[0]);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final Object doMethodInvoke(Object object, Object[] argsNotToBeUsed) {
        Socket arg0;
        Closure arg1;
        try {

                // Coercion runs first; the unconverted array is not used after this line.
                Object[] args = coerceArgumentsToClasses(argsNotToBeUsed);
                arg0 = (Socket) object;
                arg1 = (Closure) args[0];
                return SocketGroovyMethods.withStreams(arg0, arg1);  } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Does nothing but return null; its signature is Socket, then Closure.
     */
    public java.lang.Object $markerMethod$withStreams(java.net.Socket socket, groovy.lang.Closure closure) {
        return null;
    }

    // Rethrows the throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased, so this never returns normally.
        throw (T) throwable;
    }
}
// @formatter:on
