package zero.core.groovysupport.bindings;

import groovy.lang.Binding;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes the bindings that scripts and templates run with.
 */
public final class BindingFactory {

	private BindingFactory() {
	}

	/** A binding for files of the given extension; shared is the one binding of all ZeroObjects. */
	public static Binding getBinding(String extension, boolean shared) {
		return new GroovySupportBinding(new HashMap<String, Object>(), shared);
	}

	public static Binding getBinding(File file, boolean shared) {
		return new GroovySupportBinding(getVariables(file), shared);
	}

	/** The script's own variables, to be filled by the caller. */
	public static Map<String, Object> getVariables(File file) {
		return new HashMap<String, Object>();
	}
}
