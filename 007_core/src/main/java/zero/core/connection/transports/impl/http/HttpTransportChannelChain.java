/*
 * Picks the socket factory for an outbound connection from the address's scheme and, for https,
 * from the named settings map, whose keys are the HttpTransportSender constants. Without usable
 * settings the JVM defaults are used; with them, a new SSLContext is built from key and trust
 * stores loaded from files.
 */
package zero.core.connection.transports.impl.http;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.Map;

import javax.net.SocketFactory;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import zero.core.context.GlobalContext;
import zero.core.security.util.XOREncoder;
import zero.network.vendor.channel.framework.OutboundVirtualConnection;

/**
 * Creates outbound connections: plain ones for http, SSL ones for https, with the trust store and
 * key store of the named https settings (/config/connection/https/<name>) or else the JVM's own.
 */
public final class HttpTransportChannelChain {

	private HttpTransportChannelChain() {
	}

	public static OutboundVirtualConnection createOutboundConnection(HttpTransportAddress address, String httpsConfig) throws Exception {
		if (!address.isSecure()) {
			return new OutboundVirtualConnection(SocketFactory.getDefault());
		}
		// No name, or nothing stored under it, falls back to the JVM's default SSLContext.
		Map<String, Object> settings = httpsConfig == null ? null : GlobalContext.zget("/config/connection/https/" + httpsConfig);
		if (settings == null) {
			return new OutboundVirtualConnection(SSLContext.getDefault().getSocketFactory());
		}
		// The protocol setting defaults to "TLS".
		SSLContext context = SSLContext.getInstance(String.valueOf(settings.getOrDefault(HttpTransportSender.PROTOCOL, "TLS")));
		KeyStore trustStore = load(settings, HttpTransportSender.TRUSTSTORE, HttpTransportSender.TRUSTSTORE_PASSWORD, HttpTransportSender.TRUSTSTORE_TYPE);
		KeyStore keyStore = load(settings, HttpTransportSender.KEYSTORE, HttpTransportSender.KEYSTORE_PASSWORD, HttpTransportSender.KEYSTORE_TYPE);
		TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null trust store makes the factory use the JVM's default trust material.
		trust.init(trustStore);
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		// The key store's password also unlocks its keys; without a key store, no key managers are
		// passed to the context.
		keys.init(keyStore, keyStore == null ? null : password(settings, HttpTransportSender.KEYSTORE_PASSWORD));
		context.init(keyStore == null ? null : keys.getKeyManagers(), trust.getTrustManagers(), null);
		return new OutboundVirtualConnection(context.getSocketFactory());
	}

	private static KeyStore load(Map<String, Object> settings, String file, String password, String type) throws Exception {
		if (settings.get(file) == null) {
			return null;
		}
		// The store type defaults to KeyStore.getDefaultType(); a store with no file setting is
		// not loaded and counts as null.
		KeyStore store = KeyStore.getInstance(String.valueOf(settings.getOrDefault(type, KeyStore.getDefaultType())));
		try (InputStream in = new FileInputStream(settings.get(file).toString())) {
			store.load(in, password(settings, password));
		}
		return store;
	}

	private static char[] password(Map<String, Object> settings, String key) {
		Object password = settings.get(key);
		// Stored passwords go through XOREncoder.decode; an absent one gives null.
		return password == null ? null : XOREncoder.decode(password.toString()).toCharArray();
	}
}
