package zero.core.context.zones;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zero.core.context.zones.support.DefaultZoneHandlerImpl;
import zero.util.FirstElementArrayList;

/**
 * A zone whose values belong to the request that the current thread serves: activate gives the
 * thread its map, deactivate takes it away.
 */
public class RequestZoneHandler extends DefaultZoneHandlerImpl {

	private final ThreadLocal<Map<String, Object>> current = new ThreadLocal<Map<String, Object>>() {
		@Override
		protected Map<String, Object> initialValue() {
			return new HashMap<String, Object>();
		}
	};

	public void activate(Map<String, Object> map) {
		current.set(map != null ? map : new HashMap<String, Object>());
	}

	/** Ends the thread's request: RETURN hands back its values, DISCARD drops them. */
	public Map<String, Object> deactivate(DataSettlement settlement) {
		Map<String, Object> map = current.get();
		current.remove();
		if (settlement == DataSettlement.DISCARD) {
			map.clear();
			return null;
		}
		return map;
	}

	/** A header set to one value is kept as a list of it, as headers are read. */
	@Override
	public synchronized boolean put(String path, Object value, Object oldValue) {
		if ((path.startsWith("headers/out/") || path.startsWith("headers/in/")) && !(value instanceof List)) {
			FirstElementArrayList values = new FirstElementArrayList(1);
			values.add(String.valueOf(value));
			value = values;
		}
		return super.put(path, value, oldValue);
	}

	@Override
	public Map<String, Object> get_map() {
		return current.get();
	}
}
