/*
 * Turns a connection's request and response into two events named after the handler, so the events
 * can share state. onRequest fires the request event with an empty map and keeps the map the event
 * returns; onResponse fires the response event with that map and then drops it. onRequest must
 * therefore run before onResponse on the same instance, or the response event receives null. If
 * the event engine throws FileNotFoundException or NoSuchMethodException, the exception is logged
 * and stored as the connection response body, and the map that was passed in is returned
 * unchanged.
 */
package zero.core.connection.handlers.impl;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import zero.core.connection.Connection;
import zero.core.connection.handlers.Handler;
import zero.core.context.GlobalContext;
import zero.core.events.EventEngine;
import zero.core.events.dispatcher.OneDispatcher;
import zero.core.logging.LogHelper;

/**
 * Handler implementation that translates request and response into event
 * firings.  On request, a request event is fired and its result state is
 * saved.  On response, the response event is fired using the saved state
 * from the request.
 */
public class EventBasedHandler implements Handler {

	private static final String CLASS_NAME = EventBasedHandler.class.getName();
	private static Logger _logger = Logger.getLogger(CLASS_NAME, Connection.class.getPackage().getName() + ".messages");

	
	private static String REQUEST_EVENT_SUFFIX = "Request";
	private static String RESPONSE_EVENT_SUFFIX = "Response";

	private String handlerName;
	/**
	 * Set only by onRequest and cleared by onResponse, so it is null outside a request/response
	 * pair.
	 */
	private Map<String, Object> handlerState;
	
	public EventBasedHandler(String handlerName) {
		
		if(_logger.isLoggable(Level.FINER)) {
			LogHelper.log(_logger, Level.FINER, 
					CLASS_NAME, "EventBasedHandler", 
					"this:{0} handlerName:{1}", 
					new Object[] { this, handlerName });
		}
		
		this.handlerName = handlerName;
	}
	
	@Override
	public void onRequest() {

		if(_logger.isLoggable(Level.FINER)) {
			LogHelper.log(_logger, Level.FINER, 
					CLASS_NAME, "onRequest", 
					"this:{0} handlerName:{1}", 
					new Object[] { this, handlerName });
		}
		
		// A fresh empty map is the starting data for each request, so no data is carried over from
		// an earlier pair.
		handlerState = fireHandlerEvent(handlerName, REQUEST_EVENT_SUFFIX, new HashMap<String, Object>());
	}

	@Override
	public void onResponse() {

		if(_logger.isLoggable(Level.FINER)) {
			LogHelper.log(_logger, Level.FINER, 
					CLASS_NAME, "onResponse", 
					"this:{0} handlerName:{1}", 
					new Object[] { this, handlerName });
		}
		
		try {
			fireHandlerEvent(handlerName, RESPONSE_EVENT_SUFFIX, handlerState);
		} finally {
			// Cleared in finally so that even an unchecked failure while firing leaves no stale
			// state for a later response.
			handlerState = null;
		}			
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> fireHandlerEvent(String handlerName, String eventNameSuffix,
			Map<String, Object> handlerState) {
		
		if (_logger.isLoggable(Level.FINER)) {
			LogHelper.log(_logger, Level.FINER,
					CLASS_NAME, "fireHandlerEvent", 
					"ENTRY handlerName:{0} eventNameSuffix:{1} handlerState:{2}",
					new Object[] { 
							handlerName, eventNameSuffix, handlerState });
		}

		// For example, handlerName "audit" with suffix "Request" fires the event "auditRequest".
		String eventName = handlerName + eventNameSuffix;
		
		Map<String, Object> result;
		try {
			result = (Map<String, Object>) EventEngine.fire(eventName, handlerState, OneDispatcher.INSTANCE, true);
			
		} catch (FileNotFoundException e) {
			LogHelper.log(_logger, Level.SEVERE, 
					CLASS_NAME, "fireHandlerEvent", 
					"CWPZC1125", new Object[] { eventName, e }, e);
			// On failure the input map is passed back, so onRequest keeps its empty map instead of
			// null.
			result = handlerState;
			GlobalContext.zput("/connection/response/body", e);

		} catch (NoSuchMethodException e) {
			LogHelper.log(_logger, Level.SEVERE, 
					CLASS_NAME, "fireHandlerEvent", 
					"CWPZC1125", new Object[] { eventName, e }, e);
			result = handlerState;
			GlobalContext.zput("/connection/response/body", e);
		}
		
		if (_logger.isLoggable(Level.FINER)) {
			LogHelper.log(_logger, Level.FINER,
					CLASS_NAME, "fireHandlerEvent", 
					"EXIT handlerName:{0} eventNameSuffix:{1} result:{2}",
					new Object[] { 
							handlerName, eventNameSuffix, result });
		}
		
		return result;
	}

}
