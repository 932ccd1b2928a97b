package zero.core.groovysupport;

import groovy.lang.Binding;
import groovy.lang.MetaClassImpl;
import groovy.lang.MetaClassRegistry;
import groovy.lang.MetaMethod;
import groovy.lang.MissingPropertyException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The meta class of ZeroObjects and closures: a property the class does not have is read from the
 * zero binding (the global context zones) when one is given.
 */
public class GroovySupportMetaClass extends MetaClassImpl {

	/** When true, each new meta class logs the methods of its class. */
	public static boolean printMethods = false;

	private static final Logger logger = Logger.getLogger(GroovySupportMetaClass.class.getName());

	private final Binding binding;

	public GroovySupportMetaClass(MetaClassRegistry registry, Class<?> theClass) {
		this(registry, theClass, null, false);
	}

	public GroovySupportMetaClass(MetaClassRegistry registry, Class<?> theClass, Binding binding, boolean printMethods) {
		super(registry, theClass);
		this.binding = binding;
		initialize();
		if (printMethods && logger.isLoggable(Level.INFO)) {
			for (Object method : getMethods()) {
				logger.info(theClass.getName() + ": " + ((MetaMethod) method).getSignature());
			}
		}
	}

	@Override
	public Object getProperty(Class sender, Object object, String name, boolean useSuper, boolean fromInsideClass) {
		try {
			return super.getProperty(sender, object, name, useSuper, fromInsideClass);
		} catch (MissingPropertyException e) {
			if (binding == null) {
				throw e;
			}
			return binding.getVariable(name);
		}
	}
}
