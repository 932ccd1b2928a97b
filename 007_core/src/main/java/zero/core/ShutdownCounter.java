package zero.core;

/**
 * Counts the shutdowns under way, so the program can wait for them to finish.
 */
public final class ShutdownCounter {

	private static int pending;

	private ShutdownCounter() {
	}

	public static synchronized void startShutdown() {
		pending++;
	}

	public static synchronized void shutdownFinished() {
		pending--;
		ShutdownCounter.class.notifyAll();
	}

	/** Waits until no shutdown is under way. */
	public static synchronized void awaitShutdown() throws InterruptedException {
		while (pending > 0) {
			ShutdownCounter.class.wait();
		}
	}
}
