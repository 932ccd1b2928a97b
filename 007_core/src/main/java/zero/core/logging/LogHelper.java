/*
 * Forwards log calls to a java.util.logging Logger and names the source class and method
 * explicitly, so the record does not rely on stack inference. Most overloads map straight onto
 * Logger.logp. The overload taking parameters and a Throwable together builds the LogRecord
 * itself, because logp has no such form, and the single-parameter-plus-Throwable overload funnels
 * into it.
 */
package zero.core.logging;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Logs through a java.util.logging Logger with the source class and method; the message is a key
 * of the logger's resource bundle or plain text, with {0}-style parameters.
 */
public final class LogHelper {

	private LogHelper() {
	}

	public static void log(Logger logger, Level level, String className, String methodName, String message) {
		logger.logp(level, className, methodName, message);
	}

	public static void log(Logger logger, Level level, String className, String methodName, String message, Object parameter) {
		logger.logp(level, className, methodName, message, parameter);
	}

	public static void log(Logger logger, Level level, String className, String methodName, String message, Object[] parameters) {
		logger.logp(level, className, methodName, message, parameters);
	}

	public static void log(Logger logger, Level level, String className, String methodName, String message, Throwable thrown) {
		logger.logp(level, className, methodName, message, thrown);
	}

	public static void log(Logger logger, Level level, String className, String methodName, String message, Object parameter, Throwable thrown) {
		// Wraps the one parameter in an array so that {0} in the message is filled from it.
		log(logger, level, className, methodName, message, new Object[] { parameter }, thrown);
	}

	public static void log(Logger logger, Level level, String className, String methodName, String message, Object[] parameters, Throwable thrown) {
		// The level is checked first so no record is built when it would be dropped anyway.
		if (!logger.isLoggable(level)) {
			return;
		}
		LogRecord record = new LogRecord(level, message);
		record.setLoggerName(logger.getName());
		record.setSourceClassName(className);
		record.setSourceMethodName(methodName);
		record.setParameters(parameters);
		record.setThrown(thrown);
		// With the logger's bundle on the record, a formatter can look the message up as a key
		// before it fills the {0}-style parameters.
		record.setResourceBundle(logger.getResourceBundle());
		record.setResourceBundleName(logger.getResourceBundleName());
		logger.log(record);
	}
}
