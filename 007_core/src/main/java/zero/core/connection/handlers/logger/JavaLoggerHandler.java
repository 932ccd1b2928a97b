package zero.core.connection.handlers.logger;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs a connection's request and response, as GlobalContextLoggerSource gives them, to the
 * java.util.logging logger of this name, at INFO.
 */
public class JavaLoggerHandler extends AbstractLoggerHandler {

	private final LoggerSource loggerSource = new GlobalContextLoggerSource();

	@Override
	public LoggerSource getLoggerSource() {
		return loggerSource;
	}

	@Override
	public String getLoggerName() {
		return JavaLoggerHandler.class.getName();
	}

	@Override
	public void logMessage(Phase phase, Map<String, Object> message) {
		Logger.getLogger(getLoggerName()).log(Level.INFO, "{0} {1}: {2}", new Object[] { destinationName, phase, message });
	}
}
