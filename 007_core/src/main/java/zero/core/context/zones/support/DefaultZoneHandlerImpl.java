package zero.core.context.zones.support;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import zero.core.context.Context;
import zero.core.context.zones.ZoneHandler;

/**
 * A zone kept in one map shared by all threads, keyed by the path inside the zone.
 */
public class DefaultZoneHandlerImpl implements ZoneHandler {

	protected Map<String, Object> _map = new ConcurrentHashMap<String, Object>();

	public Map<String, Object> get_map() {
		return _map;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(String path) {
		Object value = get_map().get(path);
		return (T) (value == null ? Context.NO_VALUE : value);
	}

	public synchronized boolean put(String path, Object value, Object oldValue) {
		Map<String, Object> map = get_map();
		if (oldValue != Context.NO_VALUE && !oldValue.equals(map.get(path))) {
			return false;
		}
		map.put(path, value);
		return true;
	}

	public boolean delete(String path) {
		return get_map().remove(path) != null;
	}

	public List<String> list(String path) {
		String prefix = path.length() == 0 ? "" : path + "/";
		List<String> names = new ArrayList<String>();
		for (String key : get_map().keySet()) {
			if (key.startsWith(prefix) && key.length() > prefix.length()) {
				String rest = key.substring(prefix.length());
				String name = rest.indexOf('/') < 0 ? rest : rest.substring(0, rest.indexOf('/'));
				if (!names.contains(name)) {
					names.add(name);
				}
			}
		}
		return names;
	}

	/** A zone of the whole application, or of the thread's request, is always there. */
	public boolean isAvailable() {
		return true;
	}
}
