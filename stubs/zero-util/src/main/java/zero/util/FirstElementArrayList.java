/* Stand-in for the outside zero.util helpers (not served); 007 uses only these members. */
package zero.util;

import java.util.ArrayList;

/** The values of a header or parameter; printed, it shows its first value, as one value usually is. */
public class FirstElementArrayList extends ArrayList<String> {

	private static final long serialVersionUID = 1L;

	public FirstElementArrayList() {
	}

	public FirstElementArrayList(int capacity) {
		super(capacity);
	}

	@Override
	public String toString() {
		return isEmpty() ? "" : String.valueOf(get(0));
	}
}
