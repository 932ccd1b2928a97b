package zero.core.context.uri;

/**
 * Parses global context addresses.
 */
public final class URIParser {

	private URIParser() {
	}

	public static ParsedURI parse(String uri) {
		return new ParsedURI(uri);
	}
}
