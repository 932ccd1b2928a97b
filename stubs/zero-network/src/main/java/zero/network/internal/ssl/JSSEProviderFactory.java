/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.internal.ssl;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.net.ssl.SSLContext;

/** The JSSE provider in use: the JDK's. */
public final class JSSEProviderFactory {

	private JSSEProviderFactory() {
	}

	public static Provider getInstance() {
		try {
			return SSLContext.getDefault().getProvider();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
