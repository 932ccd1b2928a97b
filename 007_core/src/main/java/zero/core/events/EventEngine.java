package zero.core.events;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import zero.core.context.GlobalContext;
import zero.core.context.zones.RequestZoneHandler;
import zero.core.context.zones.ZoneHandler;
import zero.core.events.dispatcher.EventDispatcher;

/**
 * Fires events to their handlers: those of the settings (/config/handlers, a list of maps with
 * "events", an event name or a list of them, and "handler") and those registered in code. A
 * firing gets an /event zone of its own holding its data and "name"; the zone of an enclosing
 * firing comes back afterwards.
 */
public final class EventEngine {

	private static final List<HandlerInfo> registered = new CopyOnWriteArrayList<HandlerInfo>();

	private EventEngine() {
	}

	public static void register(String event, BooleanSupplier condition, String handler, Map<String, Object> data) {
		registered.add(new HandlerInfo(event, handler, condition, data));
	}

	@SuppressWarnings("unchecked")
	private static List<HandlerInfo> handlers(String event) {
		List<HandlerInfo> handlers = new ArrayList<HandlerInfo>();
		List<Map<String, Object>> configured = GlobalContext.zget("/config/handlers");
		if (configured != null) {
			for (Map<String, Object> entry : configured) {
				Object events = entry.get("events");
				if (event.equals(events) || events instanceof Collection && ((Collection<Object>) events).contains(event)) {
					handlers.add(new HandlerInfo(event, (String) entry.get("handler"), TrueCondition.INSTANCE, null));
				}
			}
		}
		for (HandlerInfo info : registered) {
			if (info.event.equals(event)) {
				handlers.add(info);
			}
		}
		return handlers;
	}

	/**
	 * Runs the event's handlers through the dispatcher until it says stop. With returnData, the
	 * /event values as the handlers left them are returned, else null.
	 */
	public static Object fire(String event, Map<String, Object> data, EventDispatcher dispatcher, boolean returnData)
			throws FileNotFoundException, NoSuchMethodException {
		RequestZoneHandler zone = (RequestZoneHandler) GlobalContext.getContext().getZoneRegistry().getZoneHandler("event");
		Map<String, Object> enclosing = zone.deactivate(ZoneHandler.DataSettlement.RETURN);
		Map<String, Object> values = new HashMap<String, Object>();
		try {
			zone.activate(values);
			for (HandlerInfo info : handlers(event)) {
				if (!info.condition.getAsBoolean()) {
					continue;
				}
				values.clear();
				if (data != null) {
					values.putAll(data);
				}
				values.putAll(info.data);
				values.put("name", event);
				if (!dispatcher.invoke(info)) {
					break;
				}
			}
			return returnData ? new HashMap<String, Object>(values) : null;
		} finally {
			zone.activate(enclosing);
		}
	}
}
