/*
 * Maps zone names to their handlers, each wrapped in a Zone that the global context looks up by
 * name.
 */
package zero.core.context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import zero.core.context.zones.ZoneHandler;

/**
 * The zones of the global context by name ("config", "request", ...).
 */
public class ZoneRegistry {

	/** A registered zone. */
	public static class Zone {
		private final String name;
		private final ZoneHandler zoneHandler;

		Zone(String name, ZoneHandler zoneHandler) {
			this.name = name;
			this.zoneHandler = zoneHandler;
		}

		public String getName() {
			return name;
		}

		public ZoneHandler getZoneHandler() {
			return zoneHandler;
		}
	}

	/**
	 * A concurrent map, so lookups may run alongside registration; registering a name again
	 * replaces its zone.
	 */
	private final Map<String, Zone> zones = new ConcurrentHashMap<String, Zone>();

	public void register(String name, ZoneHandler zoneHandler) {
		zones.put(name, new Zone(name, zoneHandler));
	}

	public Zone getZone(String name) {
		Zone zone = zones.get(name);
		if (zone == null) {
			// An unknown name throws instead of returning null, so callers never get a missing
			// zone.
			throw new IllegalArgumentException("No zone named '" + name + "' in the global context");
		}
		return zone;
	}

	public ZoneHandler getZoneHandler(String name) {
		return getZone(name).getZoneHandler();
	}
}
