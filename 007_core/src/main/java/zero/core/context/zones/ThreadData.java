package zero.core.context.zones;

import java.util.HashMap;
import java.util.Map;

/**
 * Values by key that belong to the current thread, such as the locks and validations of the
 * request it serves.
 */
public class ThreadData<T> {

	private final String name;
	private final ThreadLocal<Map<String, T>> values = ThreadLocal.withInitial(HashMap::new);

	public ThreadData(String name) {
		this.name = name;
	}

	public T get(String key) {
		return values.get().get(key);
	}

	public void put(String key, T value) {
		values.get().put(key, value);
	}

	public T remove(String key) {
		return values.get().remove(key);
	}

	public void clear() {
		values.get().clear();
	}

	@Override
	public String toString() {
		return name + values.get();
	}
}
