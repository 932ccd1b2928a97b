package zero.core.connection.transports;

/**
 * Carries a connection's request (/connection/request) to its target and leaves the answer under
 * /connection/response.
 */
public interface Transport {

	/** Sends the request. */
	void connect();

	/** Puts the response in place. */
	void respond();

	/** Frees what the connection holds. */
	void discard();
}
