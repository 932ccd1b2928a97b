package zero.core.connection.handlers.logger;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import zero.core.connection.Connection;
import zero.core.connection.ConnectionException;
import zero.core.connection.handlers.Handler;
import zero.core.context.GlobalContext;
import zero.core.logging.LogHelper;

/**
 * Super class for handlers that wish to log request and/or response
 * messages associated with a connection.
 */
public abstract class AbstractLoggerHandler implements Handler {

	private static final String CLASS_NAME = AbstractLoggerHandler.class.getName();
	private static Logger _logger = Logger.getLogger(CLASS_NAME, Connection.class.getPackage().getName() + ".messages");

	/**
	 * Lowercase constant names are used as path segments, for example in
	 * "/connection/configuration#request/keys".
	 */
	public static enum Phase { request, response };
	
	/**
	 * The name of the destination to log the message to. 
	 */
	protected String destinationName;

	/**
	 * Called when a request is processed.
	 */
	@Override
	public void onRequest() {

		if(_logger.isLoggable(Level.FINER)) {
			LogHelper.log(_logger, Level.FINER, 
					CLASS_NAME, "onRequest", 
					"this:{0}", new Object[] { this });
		}
		
		// The destination is read only on request. The response phase reuses it, so a response
		// without a prior request on this instance sees null or the previous request's target.
		destinationName = (String) GlobalContext.zget("/connection/request/target");
		
		log(Phase.request);
	}

	@Override
	public void onResponse() {

		if(_logger.isLoggable(Level.FINER)) {
			LogHelper.log(_logger, Level.FINER, 
					CLASS_NAME, "onResponse", 
					"this:{0}", new Object[] { this });
		}
		
		log(Phase.response);
	}

	/**
	 * Logs a message to the destination.
	 * @param phase The phase the message is logged during.
	 */
	private void log(Phase phase) {

		if(_logger.isLoggable(Level.FINER)) {
			LogHelper.log(_logger, Level.FINER, 
					CLASS_NAME, "log", 
					"ENTRY this:{0} phase:{1} destinationName:{2}",
					new Object[] { 
							this, phase, destinationName });
		}
		
		try {
			Map<String, Object> message = getLoggerSource().getMessage(phase);
			logMessage(phase, message);
		} catch (ConnectionException e) {

			// A ConnectionException from the source or from logMessage is not rethrown. It
			// replaces the response body, so a logging failure becomes the connection's response.
			GlobalContext.zput("/connection/response/body", e);
		}
		
		if(_logger.isLoggable(Level.FINER)) {
			LogHelper.log(_logger, Level.FINER, 
					CLASS_NAME, "log", 
					"EXIT this:{0} phase:{1}",
					new Object[] { 
							this, phase });
		}
	}

	/**
	 * Returns the LoggerSource associated with this logger. 
	 */
	public abstract LoggerSource getLoggerSource();

	/**
	 * Returns the name of this Logger implementation.
	 */
	public abstract String getLoggerName();

	/**
	 * Logs the message.
	 * @param phase Phase that the handler is in.
	 * @param message
	 */
	public abstract void logMessage(Phase phase, Map<String, Object> message) throws ConnectionException;

}
