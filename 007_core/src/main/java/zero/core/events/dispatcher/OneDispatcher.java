/*
 * invoke runs the handler as EventDispatcher does, then reports stop.
 */
package zero.core.events.dispatcher;

import java.io.FileNotFoundException;

import zero.core.events.HandlerInfo;

/**
 * Runs only the first handler of an event.
 */
public class OneDispatcher extends EventDispatcher {

	public static final OneDispatcher INSTANCE = new OneDispatcher();

	@Override
	public boolean invoke(HandlerInfo handlerInfo) throws FileNotFoundException, NoSuchMethodException {
		super.invoke(handlerInfo);
		// False makes EventEngine.fire break after the first handler whose condition held.
		return false;
	}
}
