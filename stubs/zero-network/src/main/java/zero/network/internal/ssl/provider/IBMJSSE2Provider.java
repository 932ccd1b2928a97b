/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.internal.ssl.provider;

import java.security.Provider;

/** A JSSE provider of another vendor; the JDK's own provider is used here, so none is made. */
public final class IBMJSSE2Provider extends Provider {

	private static final long serialVersionUID = 1L;

	private IBMJSSE2Provider() {
		super("unused", "0", "unused");
	}
}
