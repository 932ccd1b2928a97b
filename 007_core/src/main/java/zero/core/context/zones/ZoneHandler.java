package zero.core.context.zones;

import java.util.List;

/**
 * Keeps the values of one zone of the global context by their path inside the zone
 * ("http/port" for "/config/http/port").
 */
public interface ZoneHandler {

	/** What deactivating a per-request zone does with its values. */
	enum DataSettlement { RETURN, DISCARD }

	/** The value at the path, or Context.NO_VALUE. */
	<T> T get(String path);

	/**
	 * Stores the value if oldValue is Context.NO_VALUE or equals the current value; true if it
	 * was stored.
	 */
	boolean put(String path, Object value, Object oldValue);

	boolean delete(String path);

	/** The names one level below the path. */
	List<String> list(String path);

	/** True when the zone can hold values for the current thread. */
	boolean isAvailable();
}
