package zero.core.handlers;

import zero.core.context.GlobalContext;

/**
 * Handler of the "requestEnd" event for code: it runs the Runnable registered with it as /event/runnable.
 */
public class RequestEndHandler {

	public static final String HANDLER = RequestEndHandler.class.getName();

	public void onRequestEnd() {
		((Runnable) GlobalContext.zget("/event/runnable")).run();
	}
}
