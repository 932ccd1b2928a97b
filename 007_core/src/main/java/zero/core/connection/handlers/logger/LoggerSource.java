package zero.core.connection.handlers.logger;

import java.util.Map;

import zero.core.connection.ConnectionException;

/**
 * Gives a logger handler the message of a connection to log.
 */
public interface LoggerSource {

	Map<String, Object> getMessage(AbstractLoggerHandler.Phase phase) throws ConnectionException;
}
