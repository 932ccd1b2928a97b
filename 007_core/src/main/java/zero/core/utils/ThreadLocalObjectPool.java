package zero.core.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one object of each thread for reuse: poll hands it out emptied (or null when the thread
 * has none), offer gives it back.
 */
public class ThreadLocalObjectPool<T extends Map<?, ?>> {

	/** The maps of the request zone. */
	public static final ThreadLocalObjectPool<HashMap<String, Object>> mapPool = new ThreadLocalObjectPool<HashMap<String, Object>>();

	private final ThreadLocal<T> kept = new ThreadLocal<T>();

	public T poll() {
		T object = kept.get();
		kept.remove();
		if (object != null) {
			object.clear();
		}
		return object;
	}

	public void offer(T object) {
		if (object != null) {
			kept.set(object);
		}
	}
}
