package zero.core.connection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zero.core.connection.handlers.Handler;
import zero.core.connection.handlers.impl.EventBasedHandler;
import zero.core.connection.transports.Transport;
import zero.core.connection.transports.impl.EventTransport;
import zero.core.connection.transports.impl.http.HttpTransport;
import zero.core.context.GlobalContext;
import zero.core.context.GlobalContextURIs;
import zero.core.groovysupport.GroovySupport;

/**
 * A connection to a target. Its settings are the target's entry in
 * /config/connection/destinations (else /config/connection/defaults), a map with "protocol" (the
 * protocol settings, "_name" among them), "handlers" (names of Handler classes, or else of the
 * events name + "Request" and name + "Response" that an EventBasedHandler fires) and keys of the
 * handlers such as "request/keys". The protocol is "http" for an http or https target and "event"
 * (EventTransport) otherwise, unless the settings name one. A send fills /connection/request, runs
 * the handlers' onRequest, the transport, then the handlers' onResponse in reverse order, and
 * leaves the answer under /connection/response.
 */
public class Connection {

	public static enum Operation { GET, POST, PUT, DELETE, HEAD, OPTIONS }

	private final String target;
	private final Operation operation;

	public Connection(String target, Operation operation) {
		this.target = target;
		this.operation = operation;
	}

	/** Sends the headers (name to value or values, may be null) and body; returns the response body, or throws a failure. */
	@SuppressWarnings("unchecked")
	public Object send(Map<String, Object> headers, Object body) throws ConnectionException {
		Map<String, Object> destinations = GlobalContext.zget(GlobalContextURIs.Config.Connection.destinations, Collections.<String, Object>emptyMap());
		Map<String, Object> configuration = destinations.containsKey(target) ? (Map<String, Object>) destinations.get(target)
				: GlobalContext.zget(GlobalContextURIs.Config.Connection.defaults, new HashMap<String, Object>());
		GlobalContext.zdelete(GlobalContextURIs.Connection._self, true);
		GlobalContext.zput(GlobalContextURIs.Connection.configuration, configuration);
		GlobalContext.zput(GlobalContextURIs.Connection.Request.target, target);
		GlobalContext.zput(GlobalContextURIs.Connection.Request.operation, operation);
		if (headers != null) {
			GlobalContext.zput(GlobalContextURIs.Connection.Request.headers, headers);
		}
		if (body != null) {
			GlobalContext.zput(GlobalContextURIs.Connection.Request.body, body);
		}
		Map<String, Object> protocol = (Map<String, Object>) configuration.getOrDefault("protocol", Collections.emptyMap());
		for (Map.Entry<String, Object> setting : protocol.entrySet()) {
			GlobalContext.zput(GlobalContextURIs.Connection.Request.Protocol._self + "/" + setting.getKey(), setting.getValue());
		}
		Object name = protocol.getOrDefault("_name", target.matches("https?:.*") ? "http" : "event");
		GlobalContext.zput(GlobalContextURIs.Connection.Request.Protocol.name, name);
		Transport transport = name.toString().startsWith("http") ? new HttpTransport() : new EventTransport();
		List<Handler> handlers = new ArrayList<Handler>();
		for (Object handler : (List<Object>) configuration.getOrDefault("handlers", Collections.emptyList())) {
			handlers.add(handler(handler.toString()));
		}
		try {
			for (Handler handler : handlers) {
				handler.onRequest();
			}
			transport.connect();
			transport.respond();
			Collections.reverse(handlers);
			for (Handler handler : handlers) {
				handler.onResponse();
			}
		} finally {
			transport.discard();
		}
		Object response = GlobalContext.zget(GlobalContextURIs.Connection.Response.body, null);
		if (response instanceof ConnectionException) {
			throw (ConnectionException) response;
		}
		if (response instanceof Exception) {
			throw new ConnectionException(target + ": " + response, (Exception) response);
		}
		return response;
	}

	private static Handler handler(String name) throws ConnectionException {
		try {
			Class<?> type = Class.forName(name, true, GroovySupport.getClassLoader());
			// A class that is no Handler, such as the script of the events' handlers, names events.
			return Handler.class.isAssignableFrom(type) ? (Handler) type.getDeclaredConstructor().newInstance()
					: new EventBasedHandler(name);
		} catch (ClassNotFoundException e) {
			return new EventBasedHandler(name);
		} catch (ReflectiveOperationException e) {
			throw new ConnectionException("Not a connection handler: " + name, e);
		}
	}
}
