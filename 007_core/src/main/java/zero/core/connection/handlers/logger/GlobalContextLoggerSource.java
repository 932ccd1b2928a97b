package zero.core.connection.handlers.logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import zero.core.connection.Connection;
import zero.core.connection.ConnectionException;
import zero.core.context.GlobalContext;
import zero.core.logging.LogHelper;

/**
 * LoggerSource implementation that retrieves message details from the GlobalContext. 
 */
public class GlobalContextLoggerSource implements LoggerSource {

	private static final String CLASS_NAME = GlobalContextLoggerSource.class.getName();
	private static Logger _logger = Logger.getLogger(CLASS_NAME, Connection.class.getPackage().getName() + ".messages");

	/**
	 * Returns the request and/or response message contained in the
	 * GlobalContext.
	 */
	@Override
	public Map<String, Object> getMessage(AbstractLoggerHandler.Phase phase) throws ConnectionException {

		if(_logger.isLoggable(Level.FINER)) {
			LogHelper.log(_logger, Level.FINER, 
					CLASS_NAME, "getMessage", 
					"this:{0} phase:{1}",
					new Object[] { 
							this, phase });
		}
		
		// With phase response this reads "/connection/configuration#response/keys".
		Object keys = GlobalContext.zget("/connection/configuration#" + phase + "/keys");

		// When no keys are configured, the request body is logged for the request phase and the
		// response body for every other phase.
		if (keys == null) {
			switch (phase) {
				case request: 
					keys = "/connection/request/body";
					break;
				default: 
					// Use response by default for any other phase.
					keys = "/connection/response/body";
					break;
			}
		}
		
		// A single object/string is treated as a list of one.
		
		if(!(keys instanceof List)) {
			List<Object> newList = new ArrayList<Object>();
			newList.add(keys);
			keys = newList;
		}
		
		Map<String, Object> message = new HashMap<String, Object>();
		
		for(Object key : (List) keys) {
			// Null keys are skipped and other keys are named by toString(). Duplicate names
			// collapse into one entry, and missing context values are stored as null.
			if(key != null) {
				String name = key.toString();
				message.put(name, GlobalContext.zget(name, null));
			}
		}

		return message;
	}

}
