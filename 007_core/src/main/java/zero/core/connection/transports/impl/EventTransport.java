package zero.core.connection.transports.impl;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import zero.core.connection.Connection;
import zero.core.connection.ConnectionException;
import zero.core.connection.transports.Transport;
import zero.core.context.GlobalContext;
import zero.core.events.EventEngine;
import zero.core.events.HandlerInfo;
import zero.core.events.dispatcher.EventDispatcher;
import zero.core.logging.LogHelper;

/**
 * Transport implementation that delivers the request by firing a "transmit" event.
 */
public class EventTransport implements Transport {

	private static final String CLASS_NAME = EventTransport.class.getCanonicalName();
	private static Logger _logger = Logger.getLogger(CLASS_NAME, Connection.class.getPackage().getName() + ".messages");

	public static final String EVENT_KEY = "event";
	public static final String TRANSMIT = "transmit";

	/**
	 * Dispatcher that records whether any handler ran. It stops dispatching at the first handler
	 * that leaves something under /connection/response.
	 */
	protected static class TransmitEventDispatcher extends EventDispatcher {
		
		private String lastHandler = null;

		/**
		 * Returns true if a handler was found, and the handler was fired with
		 * the data.  Returns false if no handler was found.
		 */
		public boolean handlerDiscovered() {
			return (lastHandler != null);
		}
		
		@Override
		public boolean invoke(HandlerInfo handlerInfo) throws FileNotFoundException, NoSuchMethodException {
			
			// The handler runs before the response check, so the check sees what that handler
			// wrote. If it throws, lastHandler is not updated.
			super.invoke(handlerInfo);
			
			if (_logger.isLoggable(Level.FINEST)) {
				LogHelper.log(_logger, Level.FINEST, 
					CLASS_NAME, "invoke", 
					"this:{0} handlerInfo:{1}", 
					new Object[] { this, handlerInfo });
			}

			// Remember that a handler was invoked
			lastHandler = handlerInfo.handler;
			
			// If a response is already set, then stop dispatching.
			boolean responseSet = GlobalContext.zlist("/connection/response").size() > 0;
			
			return (!responseSet);
		}
	}

	@Override
	public void connect() {

		if (_logger.isLoggable(Level.FINER)) {
			LogHelper.log(_logger, Level.FINER, 
					CLASS_NAME, "ENTRY connect", 
					"this:{0}", new Object[] { this });
		}

		// Target and operation are only used for logging and the error message, so a missing value
		// shows up as null.
		Object target = GlobalContext.zget("/connection/request/target", null);
		Object operation = GlobalContext.zget("/connection/request/operation", null);

		if (_logger.isLoggable(Level.FINEST)) {
			LogHelper.log(_logger, Level.FINEST, 
					CLASS_NAME, "connect", 
					"this:{0} target:{1} operation:{2}",
					new Object[] { 
							this, target, operation });
		}
		
	  	try {

	  		// Reset the response before sending the event to the handler.
	  		GlobalContext.zdelete("/connection/response", true);

			// Handlers use the request/response paths, so the event data is empty
			Map<String, Object> eventData = new HashMap<String, Object>();
			
			TransmitEventDispatcher dispatcher = new TransmitEventDispatcher();
			EventEngine.fire(TRANSMIT, eventData, dispatcher, false);
			
			// No handler was invoked for the transmit event.
			
			if (!dispatcher.handlerDiscovered()) { 

				LogHelper.log(_logger, Level.SEVERE, 
						CLASS_NAME, "connect", 
						"CWPZC1156", new Object[] { TRANSMIT, target, operation });
				
				// Errors are reported through the response body; connect never throws for these
				// cases.
				setException(new ConnectionException("No transmit event handler: " + target + ", " + operation));
			}

		} catch (FileNotFoundException e) {

			LogHelper.log(_logger, Level.SEVERE, 
					CLASS_NAME, "connect", 
					"CWPZC1155", new Object[] { e, TRANSMIT }, e);

			setException(e);

		} catch (NoSuchMethodException e) {

			LogHelper.log(_logger, Level.SEVERE, 
					CLASS_NAME, "connect", 
					"CWPZC1155", new Object[] { e, TRANSMIT }, e);

			setException(e);
		}

		if (_logger.isLoggable(Level.FINER)) {
			LogHelper.log(_logger, Level.FINER, 
					CLASS_NAME, "connect", 
					"EXIT this:{0} target:{1} operation:{2} response:{3}",
					new Object[] { 
							this, target, operation, GlobalContext.zget("/connection/response/body", null) });
		}
	}

	/**
	 * The response is already in the GlobalContext once connect returns, so nothing more is sent
	 * here.
	 */
	@Override
	public void respond() {

		if (_logger.isLoggable(Level.FINER)) {
			LogHelper.log(_logger, Level.FINER, 
					CLASS_NAME, "respond", 
					"this:{0}", new Object[] { this });
		}
	}


	@Override
	public void discard() {

		if (_logger.isLoggable(Level.FINER)) {
			LogHelper.log(_logger, Level.FINER, 
					CLASS_NAME, "discard", 
					"this:{0}", new Object[] { this });
		}
	}

	/**
	 * Overwrites any body a handler may already have set.
	 */
	private final void setException(Exception e) {

		// Set the exception into the response.
		GlobalContext.zput("/connection/response/body", e);
	}

}
