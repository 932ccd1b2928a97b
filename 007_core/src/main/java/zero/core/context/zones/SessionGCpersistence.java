package zero.core.context.zones;

import java.util.List;

/**
 * Keeps the values of each session (uid) of a zone, with their locks and timeouts.
 */
public interface SessionGCpersistence {

	/** Idle and invalidation timeouts in milliseconds. */
	void setTimeOuts(long idle, long invalid);

	void newSession(String uid);

	Object load(String uid, String key) throws InvalidSessionException;

	boolean store(String uid, String key, Object value, Object oldValue) throws InvalidSessionException;

	boolean delete(String uid, String root);

	void clear(String uid, String root);

	List<String> list(String uid, String root);

	boolean lock(String uid, String name) throws InvalidSessionException;

	boolean unlock(String uid, String name);

	void invalidateSession(String uid);

	/** Forgets what the current thread holds: locks and validations. */
	void clearThreadData();

	/** Removes expired sessions, at most howmany when it is above 0; returns how many went. */
	int removeExpiredSessions(int howmany);
}
