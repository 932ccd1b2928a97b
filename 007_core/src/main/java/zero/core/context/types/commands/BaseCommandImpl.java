package zero.core.context.types.commands;

import zero.core.context.Context;
import zero.core.context.uri.ParsedURI;

/**
 * A command that holds nothing: reads find no value and a written value replaces the command.
 */
public class BaseCommandImpl implements Command {

	@SuppressWarnings("unchecked")
	public <T> T get(ParsedURI uri) {
		return (T) Context.NO_VALUE;
	}

	@SuppressWarnings("unchecked")
	public <T, V> T put(ParsedURI uri, V newValue) {
		return (T) newValue;
	}
}
