package zero.core.connection.handlers;

/**
 * Sees a connection's request before its transport sends it, and its response after.
 */
public interface Handler {

	void onRequest();

	void onResponse();
}
