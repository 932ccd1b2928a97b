package zero.core.handlers;

/**
 * Sends the response of the request being handled.
 */
public interface IResponseCommitter {

	void commit();
}
