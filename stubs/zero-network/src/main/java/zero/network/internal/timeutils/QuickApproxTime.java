/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.internal.timeutils;

/** The current time in milliseconds. */
public final class QuickApproxTime {

	private static final QuickApproxTime REF = new QuickApproxTime();

	public static QuickApproxTime getRef() {
		return REF;
	}

	public long getApproxTime() {
		return System.currentTimeMillis();
	}
}
