package zero.core.groovysupport;

/**
 * Marks Groovy classes whose instances see the global context zones (request, config, ...) as
 * properties, like scripts do.
 */
public interface ZeroObject {
}
