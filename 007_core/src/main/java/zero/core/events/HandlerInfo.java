package zero.core.events;

import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * A handler of an event: a Groovy script (a name ending in ".groovy", found under app/scripts)
 * or a Java class, whose method "on" + event name runs when its condition holds, with its data in
 * the /event zone.
 */
public class HandlerInfo {

	public final String event;
	public final String handler;
	public final BooleanSupplier condition;
	public final Map<String, Object> data;

	public HandlerInfo(String event, String handler, BooleanSupplier condition, Map<String, Object> data) {
		this.event = event;
		this.handler = handler;
		this.condition = condition;
		this.data = data == null ? Collections.<String, Object>emptyMap() : data;
	}

	@Override
	public String toString() {
		return event + " -> " + handler;
	}
}
