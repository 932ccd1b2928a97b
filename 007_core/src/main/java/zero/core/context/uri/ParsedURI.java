package zero.core.context.uri;

/**
 * A global context address split into its zone, the path inside the zone and the optional key
 * after '#': "/config/http/port" has zone "config" and path "http/port"; "/request/headers#Accept"
 * has zone "request", path "headers" and key "Accept".
 */
public class ParsedURI {

	private final String uri;
	private final String zone;
	private final String path;
	private final String key;

	public ParsedURI(String uri) {
		if (uri == null || !uri.startsWith("/")) {
			throw new IllegalArgumentException("Global context URI must start with '/': " + uri);
		}
		this.uri = uri;
		int hash = uri.indexOf('#');
		String address = hash < 0 ? uri : uri.substring(0, hash);
		this.key = hash < 0 ? null : uri.substring(hash + 1);
		int slash = address.indexOf('/', 1);
		this.zone = slash < 0 ? address.substring(1) : address.substring(1, slash);
		this.path = slash < 0 ? "" : address.substring(slash + 1);
	}

	/** The same address with the given key after '#'. */
	public ParsedURI(ParsedURI base, String key) {
		this(base.getPathURI() + "#" + key);
	}

	public String getURI() {
		return uri;
	}

	public String getZone() {
		return zone;
	}

	/** The path inside the zone, "" for the zone itself. */
	public String getPath() {
		return path;
	}

	/** The key after '#', or null. */
	public String getKey() {
		return key;
	}

	/** The address without its key. */
	public String getPathURI() {
		return "/" + zone + (path.length() == 0 ? "" : "/" + path);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ParsedURI && ((ParsedURI) other).uri.equals(uri);
	}

	@Override
	public int hashCode() {
		return uri.hashCode();
	}

	@Override
	public String toString() {
		return uri;
	}
}
