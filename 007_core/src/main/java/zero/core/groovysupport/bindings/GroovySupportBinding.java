package zero.core.groovysupport.bindings;

import groovy.lang.Binding;
import groovy.lang.MissingPropertyException;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import zero.core.groovysupport.GCAccessor;

/**
 * The variables of a script or template: its own, then the global context zones by name
 * (request, config, app, user, event), each read and written through a GCAccessor.
 */
public class GroovySupportBinding extends Binding {

	public static final List<String> ZONES = Arrays.asList("request", "config", "app", "user", "event", "connection");

	private final boolean shared;

	@SuppressWarnings("rawtypes")
	public GroovySupportBinding(Map variables, boolean shared) {
		super(variables);
		this.shared = shared;
	}

	/** True for the one binding that all ZeroObjects share, which keeps no variables of its own. */
	public boolean isShared() {
		return shared;
	}

	@Override
	public Object getVariable(String name) {
		if (getVariables().containsKey(name)) {
			return super.getVariable(name);
		}
		if (ZONES.contains(name)) {
			return new GCAccessor("/" + name);
		}
		throw new MissingPropertyException(name, getClass());
	}

	@Override
	public void setVariable(String name, Object value) {
		if (shared) {
			throw new UnsupportedOperationException("The shared binding keeps no variables: " + name);
		}
		super.setVariable(name, value);
	}

	@Override
	public boolean hasVariable(String name) {
		return super.hasVariable(name) || ZONES.contains(name);
	}
}
