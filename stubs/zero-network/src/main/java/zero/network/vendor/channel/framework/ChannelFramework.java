/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.channel.framework;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import zero.network.external.channel.framework.ChainData;
import zero.network.internal.http.channel.impl.HttpInboundServiceContextImpl;
import zero.network.vendor.channel.framework.exception.ChainException;
import zero.network.vendor.channel.framework.exception.ChannelException;
import zero.network.vendor.channel.framework.exception.InvalidRuntimeStateException;
import zero.network.vendor.http.channel.inbound.HttpInboundApplication;
import zero.network.vendor.tcp.channel.TCPConnectionListener;

/**
 * Named HTTP and HTTPS listener chains over the JDK's HTTP server. Each request is handed to the
 * application on a worker thread, counted by the connection listener while it is served.
 */
public class ChannelFramework {

	private static class Chain {
		InetSocketAddress address;
		Map<String, String> ssl;
		HttpServer server;
		boolean started;
		final AtomicInteger serving = new AtomicInteger();
		final List<ChainEventListener> listeners = new ArrayList<ChainEventListener>();
	}

	private final Map<String, Chain> chains = new ConcurrentHashMap<String, Chain>();
	private final HttpInboundApplication application;
	private final TCPConnectionListener connectionListener;
	private final String serverName;
	private final ExecutorService workers;

	public ChannelFramework(HttpInboundApplication application, TCPConnectionListener connectionListener, int minThreads,
			int maxThreads, String serverName) {
		this.application = application;
		this.connectionListener = connectionListener;
		this.serverName = serverName;
		this.workers = new ThreadPoolExecutor(minThreads, maxThreads, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
				new ThreadPoolExecutor.CallerRunsPolicy());
	}

	/**
	 * Timeouts in milliseconds (0 or less: none set) for an idle kept-alive connection, reading a
	 * request and writing a response. The JDK's server takes them in whole seconds from system
	 * properties that it reads once, when the first server of the JVM is made, and looks for idle
	 * connections every ten seconds.
	 */
	public void setTimeouts(int keepAlive, int read, int write) {
		setTimeout("sun.net.httpserver.idleInterval", keepAlive);
		setTimeout("sun.net.httpserver.maxReqTime", read);
		setTimeout("sun.net.httpserver.maxRspTime", write);
	}

	private static void setTimeout(String property, int millis) {
		if (millis > 0) {
			System.setProperty(property, String.valueOf((millis + 999) / 1000));
		}
	}

	/** A chain listening on the port (of the address, if not null); with ssl settings it is HTTPS. */
	public void addChain(String name, String bindAddress, int port, Map<String, String> ssl) {
		Chain chain = new Chain();
		chain.address = bindAddress == null ? new InetSocketAddress(port) : new InetSocketAddress(bindAddress, port);
		chain.ssl = ssl;
		chains.put(name, chain);
	}

	private Chain chain(String name) throws ChainException {
		Chain chain = chains.get(name);
		if (chain == null) {
			throw new ChainException("No chain " + name);
		}
		return chain;
	}

	public void startChain(String name) throws ChannelException, ChainException {
		Chain chain = chain(name);
		if (chain.started) {
			throw new InvalidRuntimeStateException("Chain " + name + " is started");
		}
		try {
			chain.server = chain.ssl == null ? HttpServer.create(chain.address, 0) : createHttpsServer(chain);
		} catch (Exception e) {
			ChannelException failure = new ChannelException("Chain " + name + " cannot listen on " + chain.address + ": " + e);
			failure.initCause(e);
			throw failure;
		}
		chain.server.setExecutor(workers);
		chain.server.createContext("/", exchange -> {
			connectionListener.increaseActiveConnections();
			chain.serving.incrementAndGet();
			HttpInboundServiceContextImpl isc = new HttpInboundServiceContextImpl(exchange, serverName);
			try {
				application.ready(isc);
			} catch (RuntimeException e) {
				e.printStackTrace();
				if (!isc.isResponseSent()) {
					isc.sendResponseHeaders(500, -1);
				}
			} finally {
				exchange.close();
				chain.serving.decrementAndGet();
				connectionListener.decreaseActiveConnections();
			}
		});
		chain.server.start();
		chain.started = true;
	}

	private HttpsServer createHttpsServer(Chain chain) throws Exception {
		Map<String, String> ssl = chain.ssl;
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		String keyPassword = ssl.get("com.ibm.ssl.keyStorePassword");
		keys.init(load(ssl.get("com.ibm.ssl.keyStore"), ssl.get("com.ibm.ssl.keyStoreType"), keyPassword), keyPassword.toCharArray());
		TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trust.init(load(ssl.get("com.ibm.ssl.trustStore"), ssl.get("com.ibm.ssl.trustStoreType"), ssl.get("com.ibm.ssl.trustStorePassword")));
		String protocol = ssl.get("com.ibm.ssl.protocol");
		SSLContext context = SSLContext.getInstance(protocol == null || protocol.equals("SSL_TLS") ? "TLS" : protocol);
		context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
		final boolean clientAuthentication = Boolean.parseBoolean(ssl.get("com.ibm.ssl.clientAuthentication"));
		HttpsServer server = HttpsServer.create(chain.address, 0);
		server.setHttpsConfigurator(new HttpsConfigurator(context) {
			@Override
			public void configure(HttpsParameters parameters) {
				SSLParameters sslParameters = getSSLContext().getDefaultSSLParameters();
				sslParameters.setNeedClientAuth(clientAuthentication);
				parameters.setSSLParameters(sslParameters);
			}
		});
		return server;
	}

	private static KeyStore load(String file, String type, String password) throws Exception {
		KeyStore store = KeyStore.getInstance(type);
		try (InputStream in = new FileInputStream(file)) {
			store.load(in, password.toCharArray());
		}
		return store;
	}

	public void addChainEventListener(ChainEventListener listener, String name) throws ChainException {
		Chain chain = chain(name);
		chain.listeners.add(listener);
		listener.chainStarted(new ChainData(name));
	}

	/**
	 * Stops listening once the requests being served are done, waiting for them up to timeout
	 * milliseconds (the JDK server's own stop(delay) waits the whole delay even when none is left).
	 */
	public void stopChain(String name, long timeout) throws ChannelException, ChainException {
		Chain chain = chain(name);
		if (!chain.started) {
			throw new InvalidRuntimeStateException("Chain " + name + " is stopped");
		}
		chain.started = false;
		long end = System.currentTimeMillis() + timeout;
		while (chain.serving.get() > 0 && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				break;
			}
		}
		chain.server.stop(0);
		for (ChainEventListener listener : chain.listeners) {
			listener.chainStopped(new ChainData(name));
		}
	}

	public void destroyChain(String name) throws ChannelException, ChainException {
		Chain chain = chain(name);
		if (chain.started) {
			stopChain(name, 0);
		}
		chains.remove(name);
		for (ChainEventListener listener : chain.listeners) {
			listener.chainDestroyed(new ChainData(name));
		}
	}

	/** Stops all chains and the worker threads. */
	public void destroy() throws IOException {
		for (String name : new ArrayList<String>(chains.keySet())) {
			try {
				destroyChain(name);
			} catch (Exception e) {
				throw new IOException(e);
			}
		}
		workers.shutdown();
	}
}
