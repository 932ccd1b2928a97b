package zero.core.cookie;

/**
 * An HTTP cookie: name and value, with the path and maximum age (seconds; -1 until the browser
 * closes, 0 deletes it) sent with it.
 */
public class Cookie {

	private final String name;
	private String value;
	private String path;
	private int maxAge = -1;

	public Cookie(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public int getMaxAge() {
		return maxAge;
	}

	public void setMaxAge(int maxAge) {
		this.maxAge = maxAge;
	}
}
