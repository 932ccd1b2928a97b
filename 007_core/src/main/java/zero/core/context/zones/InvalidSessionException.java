package zero.core.context.zones;

/**
 * A session that is gone, idle past the idle timeout or older than the invalidation timeout.
 */
public class InvalidSessionException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/** Time of the session's lock file (creation or renewal) and of its data folder (last access). */
	public final long ctime;
	public final long atime;
	public final boolean idled;
	public final boolean timedout;

	public InvalidSessionException(Exception cause, String uid) {
		super("Session " + uid + " is gone", cause);
		this.ctime = 0;
		this.atime = 0;
		this.idled = false;
		this.timedout = false;
	}

	public InvalidSessionException(String uid, long ctime, long atime, boolean idled, boolean timedout) {
		super("Session " + uid + (idled ? " is idle" : "") + (idled && timedout ? " and" : "") + (timedout ? " has timed out" : ""));
		this.ctime = ctime;
		this.atime = atime;
		this.idled = idled;
		this.timedout = timedout;
	}
}
