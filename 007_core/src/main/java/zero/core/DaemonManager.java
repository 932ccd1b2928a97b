package zero.core;

/**
 * Recycles the server in the program that runs it: the program names what a recycle does; no
 * recycle is supported when it names nothing.
 */
public final class DaemonManager {

	private static volatile Runnable recycler;

	private DaemonManager() {
	}

	public static void setRecycler(Runnable recycler) {
		DaemonManager.recycler = recycler;
	}

	public static boolean isRecycleSupported() {
		return recycler != null;
	}

	/**
	 * Recycles on a thread of its own, so the caller (a server thread) can end; not a daemon, as
	 * the caller may be, so the program lasts while it recycles.
	 */
	public static void requestRecycle() {
		Runnable r = recycler;
		if (r != null) {
			Thread thread = new Thread(r, "recycle");
			thread.setDaemon(false);
			thread.start();
		}
	}
}
