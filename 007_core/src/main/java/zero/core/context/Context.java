package zero.core.context;

import zero.core.context.uri.ParsedURI;
import zero.core.context.zones.RequestZoneHandler;
import zero.core.context.zones.support.DefaultZoneHandlerImpl;

/**
 * The global context: its zones, /config, /app and /tmp shared by the whole application, /request,
 * /event and /connection per request.
 */
public class Context {

	/** What a zone answers for an address that holds no value. */
	public static final Object NO_VALUE = new Object() {
		@Override
		public String toString() {
			return "NO_VALUE";
		}
	};

	private final ZoneRegistry zoneRegistry = new ZoneRegistry();

	public Context() {
		zoneRegistry.register("config", new DefaultZoneHandlerImpl());
		zoneRegistry.register("app", new DefaultZoneHandlerImpl());
		zoneRegistry.register("tmp", new DefaultZoneHandlerImpl());
		zoneRegistry.register("request", new RequestZoneHandler());
		zoneRegistry.register("event", new RequestZoneHandler());
		zoneRegistry.register("connection", new RequestZoneHandler());
	}

	public ZoneRegistry getZoneRegistry() {
		return zoneRegistry;
	}

	/** The zone that holds the address. */
	public ZoneRegistry.Zone getZoneHandler2(ParsedURI uri) {
		return zoneRegistry.getZone(uri.getZone());
	}
}
