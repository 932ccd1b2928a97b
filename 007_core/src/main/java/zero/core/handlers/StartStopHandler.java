package zero.core.handlers;

import zero.core.context.GlobalContext;

/**
 * Handler of the "stop" event for code: it runs the Runnable registered with it as /event/runnable.
 */
public class StartStopHandler {

	public static final String HANDLER = StartStopHandler.class.getName();

	public void onStop() {
		((Runnable) GlobalContext.zget("/event/runnable")).run();
	}
}
