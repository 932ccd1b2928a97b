package zero.core.context.zones;

import zero.core.context.types.commands.BaseCommandImpl;
import zero.core.context.uri.ParsedURI;

/**
 * The messages of the user zone: writing /user#invalidate ends the session of the request.
 * /user#save asks nothing more, since the values are written to their files at once.
 */
public class UserZoneCommand extends BaseCommandImpl {

	private final UserZoneHandler handler;

	public UserZoneCommand(UserZoneHandler handler) {
		this.handler = handler;
	}

	@Override
	public <T, V> T put(ParsedURI uri, V newValue) {
		if ("invalidate".equals(uri.getKey())) {
			handler.invalidate();
		}
		return super.put(uri, newValue);
	}
}
