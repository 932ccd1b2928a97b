/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.http.channel.values;

/** An HTTP status code. */
public class StatusCodes {

	private final int code;

	public StatusCodes(int code) {
		this.code = code;
	}

	/** False for 1xx, 204 and 304, which never carry a body. */
	public boolean isBodyAllowed() {
		return code >= 200 && code != 204 && code != 304;
	}
}
