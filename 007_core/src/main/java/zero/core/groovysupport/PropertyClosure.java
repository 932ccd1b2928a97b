package zero.core.groovysupport;

import groovy.lang.Closure;

import org.codehaus.groovy.runtime.InvokerHelper;

/**
 * A closure that reads one property of its owner; it keeps Groovy's own meta class.
 */
public class PropertyClosure extends Closure<Object> {

	private final String property;

	public PropertyClosure(Object owner, String property) {
		super(owner);
		this.property = property;
	}

	public Object doCall() {
		return InvokerHelper.getProperty(getOwner(), property);
	}
}
