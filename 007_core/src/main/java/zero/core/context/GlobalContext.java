/*
 * Resolves each address to its zone's handler and reads or writes there, adding access by key into
 * maps and lists and deferring to a Command stored at the path. Writes with a key never change the
 * stored map or list in place: they copy it, change the copy and store the copy back. Missing
 * values travel as Context.NO_VALUE, which the public reads turn into a default or into false.
 */
package zero.core.context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import zero.core.context.types.commands.Command;
import zero.core.context.uri.ParsedURI;
import zero.core.context.uri.URIParser;
import zero.core.context.zones.ZoneHandler;

/**
 * Reads and writes the global context by address: "/zone/path" names a value, "/zone/path#key"
 * the entry of a map (or the index of a list) held there. A Command held at an address computes
 * what is read from and written to it.
 */
public final class GlobalContext {

	/**
	 * One context for the whole process; every static method here works on it.
	 */
	private static final Context CONTEXT = new Context();

	private GlobalContext() {
	}

	public static Context getContext() {
		return CONTEXT;
	}

	/**
	 * An unknown zone throws IllegalArgumentException from ZoneRegistry.getZone.
	 */
	private static ZoneHandler handler(ParsedURI uri) {
		return CONTEXT.getZoneHandler2(uri).getZoneHandler();
	}

	private static Object lookup(ParsedURI uri) {
		Object value = handler(uri).get(uri.getPath());
		// The Command gets the whole address, key included, and its answer is returned without any
		// key lookup.
		if (value instanceof Command) {
			return ((Command) value).get(uri);
		}
		if (uri.getKey() == null || value == Context.NO_VALUE) {
			return value;
		}
		if (value instanceof Map) {
			Map<?, ?> map = (Map<?, ?>) value;
			return map.containsKey(uri.getKey()) ? map.get(uri.getKey()) : Context.NO_VALUE;
		}
		if (value instanceof List) {
			List<?> list = (List<?>) value;
			// A list key must be a number, or Integer.parseInt throws NumberFormatException; for
			// [a, b], the key "2" is out of range and gives NO_VALUE.
			int index = Integer.parseInt(uri.getKey());
			return index >= 0 && index < list.size() ? list.get(index) : Context.NO_VALUE;
		}
		return Context.NO_VALUE;
	}

	public static <T> T zget(String uri) {
		return zget(URIParser.parse(uri), null);
	}

	public static <T> T zget(ParsedURI uri) {
		return zget(uri, null);
	}

	public static <T> T zget(String uri, T defaultValue) {
		return zget(URIParser.parse(uri), defaultValue);
	}

	@SuppressWarnings("unchecked")
	public static <T> T zget(ParsedURI uri, T defaultValue) {
		Object value = lookup(uri);
		// The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
		// uses the result.
		return value == Context.NO_VALUE ? defaultValue : (T) value;
	}

	public static boolean zcontains(String uri) {
		return zcontains(URIParser.parse(uri));
	}

	public static boolean zcontains(ParsedURI uri) {
		return lookup(uri) != Context.NO_VALUE;
	}

	public static <V> void zput(String uri, V value) {
		zput(URIParser.parse(uri), value);
	}

	@SuppressWarnings("unchecked")
	public static <V> void zput(ParsedURI uri, V value) {
		ZoneHandler handler = handler(uri);
		Object current = handler.get(uri.getPath());
		if (current instanceof Command && !(value instanceof Command)) {
			Object kept = ((Command) current).put(uri, value);
			// A Command that returns the very value it was given stays at the address; any other
			// result is stored over it.
			if (kept == value) {
				return;
			}
			handler.put(uri.getPath(), kept, Context.NO_VALUE);
			return;
		}
		if (uri.getKey() == null) {
			handler.put(uri.getPath(), value, Context.NO_VALUE);
		} else if (current instanceof List) {
			List<Object> list = new ArrayList<Object>((List<Object>) current);
			int index = Integer.parseInt(uri.getKey());
			// Pads with nulls up to the index: writing key "3" into [x] gives [x, null, null, v].
			while (list.size() <= index) {
				list.add(null);
			}
			list.set(index, value);
			handler.put(uri.getPath(), list, Context.NO_VALUE);
		} else {
			// A key written over a value that is neither a map nor a list replaces that value with
			// a new map holding only this entry.
			Map<String, Object> map = current instanceof Map
					? new LinkedHashMap<String, Object>((Map<String, Object>) current) : new LinkedHashMap<String, Object>();
			map.put(uri.getKey(), value);
			handler.put(uri.getPath(), map, Context.NO_VALUE);
		}
	}

	/** Appends the values (a collection's elements, or one value) to the list at the address. */
	@SuppressWarnings("unchecked")
	public static void zpost(String uri, Object values) {
		ParsedURI parsed = URIParser.parse(uri);
		Object current = handler(parsed).get(parsed.getPath());
		// The key of the address is ignored, and a current value that is not a list is dropped.
		List<Object> list = current instanceof List ? new ArrayList<Object>((List<Object>) current) : new ArrayList<Object>();
		if (values instanceof Collection) {
			list.addAll((Collection<Object>) values);
		} else {
			list.add(values);
		}
		handler(parsed).put(parsed.getPath(), list, Context.NO_VALUE);
	}

	/** The names one level below the address. */
	public static List<String> zlist(String uri) {
		ParsedURI parsed = URIParser.parse(uri);
		return handler(parsed).list(parsed.getPath());
	}

	/** Deletes the value at the address, and with recursive everything below it. */
	public static boolean zdelete(String uri, boolean recursive) {
		ParsedURI parsed = URIParser.parse(uri);
		ZoneHandler handler = handler(parsed);
		boolean deleted = handler.delete(parsed.getPath());
		if (recursive) {
			// Children are listed after the node's own delete; the result is true if this delete
			// or any delete below it returned true.
			for (String name : handler.list(parsed.getPath())) {
				deleted |= zdelete(parsed.getPathURI() + "/" + name, true);
			}
		}
		return deleted;
	}
}
