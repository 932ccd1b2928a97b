package zero.core.context.types.commands;

import zero.core.context.uri.ParsedURI;

/**
 * A value of the global context that computes what is read from, or written to, its address.
 */
public interface Command {

	<T> T get(ParsedURI uri);

	/** Returns the value to keep at the address. */
	<T, V> T put(ParsedURI uri, V newValue);
}
