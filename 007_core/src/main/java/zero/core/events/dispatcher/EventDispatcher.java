/*
 * invoke derives the method name from the event, then runs it either in a Groovy script under
 * app/scripts or on a new instance of the named class, loaded through the Groovy class loader.
 */
package zero.core.events.dispatcher;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;

import zero.core.events.HandlerInfo;
import zero.core.groovysupport.GroovySupport;
import zero.core.utils.VDirectory;

/**
 * Runs each handler of an event in turn.
 */
public class EventDispatcher {

	public static final EventDispatcher INSTANCE = new EventDispatcher();

	/** Runs the handler's method "on" + event name; true to go on to the next handler. */
	public boolean invoke(HandlerInfo handlerInfo) throws FileNotFoundException, NoSuchMethodException {
		// The event's first letter is upper-cased, so requestEnd gives onRequestEnd; an empty
		// event name throws here.
		String method = "on" + Character.toUpperCase(handlerInfo.event.charAt(0)) + handlerInfo.event.substring(1);
		if (handlerInfo.handler.endsWith(".groovy")) {
			File script = VDirectory.getVFile("app/scripts/" + handlerInfo.handler);
			if (script == null) {
				throw new FileNotFoundException("Cannot find app/scripts/" + handlerInfo.handler);
			}
			GroovySupport.invokeMethod(script, method, null, null);
			return true;
		}
		try {
			Class<?> type = Class.forName(handlerInfo.handler, true, GroovySupport.getClassLoader());
			// Each call makes a new instance through the no-argument constructor, so instance
			// fields do not carry over between firings.
			type.getMethod(method).invoke(type.getDeclaredConstructor().newInstance());
		} catch (ClassNotFoundException e) {
			throw new FileNotFoundException("Cannot find the handler class " + handlerInfo.handler);
		} catch (NoSuchMethodException e) {
			throw e;
		} catch (InvocationTargetException e) {
			// A handler's own unchecked exception is rethrown as it is; a checked one is wrapped.
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return true;
	}
}
