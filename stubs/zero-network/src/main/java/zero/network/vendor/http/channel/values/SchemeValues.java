/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.http.channel.values;

/** The URL schemes of requests. */
public enum SchemeValues {
	HTTP("http"), HTTPS("https");

	private final String name;

	SchemeValues(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
