/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.internal.ssl.config;

import java.util.Properties;

/** The settings of a key store: its file, password and type. */
public class WSKeyStore extends Properties {

	private static final long serialVersionUID = 1L;
}
