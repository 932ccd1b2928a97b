package zero.core.context.zones;

import zero.core.context.types.commands.Command;
import zero.core.context.zones.support.DefaultZoneHandlerImpl;

/**
 * A zone whose values are kept in files, so they outlive the process; init() sets up its stores.
 * The zone's command (its messages, such as "/user#invalidate") is kept at the zone root.
 */
public abstract class PersistentZoneHandler extends DefaultZoneHandlerImpl {

	protected final String name;

	/** The store of the zone's values, or null where a subclass keeps them another way. */
	protected GCFileStore store;

	protected PersistentZoneHandler(String name) {
		this.name = name;
		init();
	}

	protected abstract void init();

	public void setCommand(Command command) {
		_map.put("", command);
	}
}
