/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.internal.ssl.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The key stores known by file name. */
public final class KeyStoreManager {

	private static final KeyStoreManager INSTANCE = new KeyStoreManager();

	private final Map<String, WSKeyStore> keyStores = new ConcurrentHashMap<String, WSKeyStore>();

	public static KeyStoreManager getInstance() {
		return INSTANCE;
	}

	public void addKeyStoreIfNotDuplicate(String name, WSKeyStore keyStore) {
		keyStores.putIfAbsent(name, keyStore);
	}
}
