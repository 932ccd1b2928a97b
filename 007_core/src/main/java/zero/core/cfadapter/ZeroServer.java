package zero.core.cfadapter;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import zero.core.cfadapter.exception.ZeroSSLConfigException;
import zero.core.context.GlobalContext;
import zero.core.logging.LogHelper;
import zero.core.security.util.XOREncoder;
import zero.core.utils.FileUtils;
import zero.network.external.channel.framework.ChainData;
import zero.network.internal.ssl.JSSEProviderFactory;
import zero.network.internal.ssl.config.KeyStoreManager;
import zero.network.internal.ssl.config.WSKeyStore;
import zero.network.internal.ssl.provider.IBMJSSE2Provider;
import zero.network.internal.timeutils.QuickApproxTime;
import zero.network.vendor.channel.framework.ChainEventListener;
import zero.network.vendor.channel.framework.ChannelFramework;
import zero.network.vendor.channel.framework.exception.ChainException;
import zero.network.vendor.channel.framework.exception.ChannelException;
import zero.network.vendor.channel.framework.exception.InvalidRuntimeStateException;
import zero.network.vendor.tcp.channel.TCPConnectionListener;

/**
 * Stop and Start for the embedded web server.
 */
public class ZeroServer {
    /** Multiplier applied to the number of processors for the default thread counts.*/
    private static final int PROCESSOR_MULTIPLIER = 2;

    private static final String CLASS_NAME = ZeroServer.class.getCanonicalName();

    /** Instance of the Logger. */
    private static final Logger logger = Logger.getLogger(CLASS_NAME, "zero.core.cfadapter.messages");

    /** Port for HTTP traffic. */
    private int port = 0;

    /** Port for HTTPS traffic. */
    private int sslport = 0;

    /** Reference to the channel framework.*/
    private ChannelFramework cf;

    /** Reference to the http chain watcher. */
    private ChainWatcher httpWatcher;

    /** Reference to the https chain watcher. */
    private ChainWatcher httpsWatcher;

    /** Reference to the connection tracker used during shutdown.*/
    private ZeroChannelWatcher zeroChannelWatcher;

    /** Lock for shutdown. */
    private Object lock = new Object();

    /** Exception from the chain start. */
    private Exception chainStartException = null;

    /** Exception related to SSL configuration, if it hasn't been set properly. */
    private Exception zeroSSLConfigException = null;

    public ZeroServer(ZeroHttpRequestHandler requestHandler, int httpPort, int httpsPort) {
        port = httpPort;
        sslport = httpsPort;

        zeroChannelWatcher = new ZeroChannelWatcher();

        ChannelLoader loader = new ChannelLoader();
        String bindAddress = null;
        Map<String, String> sslmap = null;

        //Set up the ssl properties if https is enabled.
        try {
            // The SSL map must exist before the loader builds the framework. Any SSL configuration
            // error disables HTTPS by setting sslport to 0. The error is kept so that run() fails
            // later instead of this constructor.
            if (sslport > 0) {
                sslmap = getSSLMap();
            }
        } catch (ZeroSSLConfigException e) {
            //An error occurred during ssl setup.  Disable the port.
            sslmap = null;
            sslport = 0;
            zeroSSLConfigException = e;
            LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "constructor", "HTTPS_CONFIGURATION_INCOMPLETE", e);
        }

        loader.setHttpRequestHandler(requestHandler);
        loader.setTCPConnectionListener(zeroChannelWatcher);

        if (port > 0) {

            /* Create a chain watcher to know when chain is stopped. objects that implement the
               ChainEventListener interface can be registered to monitor particular chains */
            httpWatcher = new ChainWatcher();

            //Configure the http port.
            loader.setHttpEnabled(port);
            // The bind address is optional. When it is absent, the loader's default binding is
            // used.
            bindAddress = getGCValue("/config/http/ipAddress");
            if (bindAddress != null) {
                loader.setHttpBindAddress(bindAddress);
            }
        }

        //Configure the https port.
        if (sslport > 0 && sslmap != null) {
            // The HTTPS watcher exists only when an SSL map was built. The matching stop steps
            // rely on sslport having been reset to 0 otherwise.
            httpsWatcher = new ChainWatcher();

            loader.setHttpsEnabled(sslport, sslmap);
            bindAddress = getGCValue("/config/https/ipAddress");
            if (bindAddress != null) {
                loader.setHttpsBindAddress(bindAddress);
            }
        }

        //Set the keep-alive timeout if it is configured in the global context.
        if (GlobalContext.zcontains("/config/http/keepAliveTimeout")) {
            // The keep-alive timeout is narrowed from long to int. Values beyond the int range
            // wrap around.
            Long keepAliveTimeout = (Long)GlobalContext.zget("/config/http/keepAliveTimeout");
            loader.setKeepAliveTimeout((int)keepAliveTimeout.longValue());
        }

        //Threads
        int numProcessors = Runtime.getRuntime().availableProcessors();
        Long mt = (Long)GlobalContext.zget("/config/minThreads");
        // Missing values fall back to the processor-based default.
        int minThreads = (mt != null)? mt.intValue() : numProcessors * PROCESSOR_MULTIPLIER;
        loader.setMinThreads(minThreads);

        mt = (Long)GlobalContext.zget("/config/maxThreads");
        int maxThreads = (mt != null)? mt.intValue() : numProcessors * PROCESSOR_MULTIPLIER;
        //Just in case a user sets (min > max), this assures that max is at least min.
        maxThreads = Math.max(minThreads,  maxThreads);
        loader.setMaxThreads(maxThreads);

        //Set readTimeout
        Long readTimeout = (Long)GlobalContext.zget("/config/http/readTimeout");
        // Read, write and large-file-rate values are read without a presence check and narrowed to
        // int.
        loader.setReadTimeout((int)readTimeout.longValue());

        //Set write timeout
        Long writeTimeout = (Long)GlobalContext.zget("/config/http/writeTimeout");
        loader.setWriteTimeout((int)writeTimeout.longValue());

        //Set largeFileRate
        Long largeFileRate = (Long)GlobalContext.zget("/config/http/largeFileRate");
        loader.setLargeFileRate((int)largeFileRate.longValue());

        //get the server header value
        loader.setServerName(getServerString());

        //Set access logging
        loader.setAccessLogEnabled(requestHandler.accessLoggingEnabled());

        // All loader settings must be applied before this call, which builds the framework from
        // them. Chains are started only after it.
        cf = loader.getCFConfigedForInbound();

        // Startup failures are recorded in chainStartException instead of being thrown. run()
        // reports them.
        if (port > 0) {
            cfChainStartup(cf, "ZeroHTTPCFChain", httpWatcher);
        }
        if (sslport > 0) {
            cfChainStartup(cf, "ZeroHTTPSCFChain", httpsWatcher);
        }
    }

    /**
     * Start the channel framework for the embedded web server.
     * @param cf The channel framework to start
     * @param name The chain name to start
     * @param watcher The watcher for notification of the chain being stopped.
     */
    private void cfChainStartup(ChannelFramework cf, String name, ChainWatcher watcher) {
        // The listener is registered only after startChain returns normally. If start throws, the
        // watcher never receives stop or destroy events.
        try {
            //Start 'er up
            if (logger.isLoggable(Level.FINER)) {
                LogHelper.log(logger, Level.FINER, CLASS_NAME, "cfstartup", "calling ChannelFramework startChain");
            }
            cf.startChain(name);

            /* Register the chain watcher so we know when chain is stopped. objects that implement
              the ChainEventListener interface can be registered to monitor particular chains */
            cf.addChainEventListener(watcher, name);
        } catch (Exception e) {
            chainStartException = e;
            LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "cfstartup", "ERROR_STARTING_CF", e.getMessage(), e);
        }
    }

    /**
     * If the chain start-up errors occurred, then an exception is thrown.
     * Otherwise, information about the ports the server is listening on is
     * written to the log.
     */
    public void run() {
        // A chain start error takes precedence over an SSL configuration error when both are set.
        // Either one makes this method throw.
        if (chainStartException != null || zeroSSLConfigException != null) {
            if (chainStartException != null) {
                LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "run", "ERROR_STARTING_SERVER", chainStartException);
                throw new RuntimeException(chainStartException);
            } else {
                LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "run", "ERROR_STARTING_SERVER", zeroSSLConfigException);
                throw new RuntimeException(zeroSSLConfigException);
            }
        } else {
            // Port numbers are logged only for enabled ports.
            String rootPath = (String)GlobalContext.zget("/config/root");
            if ( port > 0 ) {
                LogHelper.log(logger, Level.INFO, CLASS_NAME, "run", "HTTP_RUNNING", new Object[] {rootPath, String.valueOf(port) });
            }
            if ( sslport > 0 ) {
                LogHelper.log(logger, Level.INFO, CLASS_NAME, "run", "HTTPS_RUNNING", new Object[] {rootPath, String.valueOf(sslport) });
            }
        }
    }

    /**
     * Start the embedded channel framework.
     */
    public void start() {
        // Start performs no startup of its own, because the constructor already started the
        // chains. It only reports the outcome through run().
        run();
    }

    /**
     * Stop the server.
     * @param delay the delay in milliseconds to stop the channel framework.
     */
    public void stop(int delay) {
        // The timeout message is built only when FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            LogHelper.log(logger, Level.FINE, CLASS_NAME, "stop", "Stop called with timeout:" + delay + "ms -- starting stop");
        }

        String rootPath = (String)GlobalContext.zget("/config/root");

        // A negative delay is clamped to 0, so the drain wait checks once and returns without
        // blocking.
        if ( delay < 0 ) {
            delay = 0;
            if (logger.isLoggable(Level.FINE)) {
                LogHelper.log(logger, Level.FINE, CLASS_NAME, "stop", "timeout called with <0, set to 0");
            }
        }

        // Chains are stopped and destroyed only when startup fully succeeded. After a chain or SSL
        // error, only the framework itself is torn down below.
        if (chainStartException == null && zeroSSLConfigException == null) {
            boolean httpEnabled = (port > 0) ? true : false;
            boolean httpsEnabled = (sslport > 0) ? true : false;

            if (httpEnabled) {
                //Stop 'er up...
                stopChain("ZeroHTTPCFChain", delay);
                LogHelper.log(logger, Level.INFO, CLASS_NAME, "stop", "PORT_NO_LONGER_LISTENING", new Object[] {rootPath, String.valueOf(port) });
            }

            if (httpsEnabled) {
                stopChain("ZeroHTTPSCFChain", delay);
                LogHelper.log(logger, Level.INFO, CLASS_NAME, "stop", "PORT_NO_LONGER_LISTENING", new Object[] {rootPath, String.valueOf(sslport) });
            }

            // Chains were stopped above with the caller's delay so no new connections are
            // accepted. If every active connection closes within that delay, the chains are
            // stopped again with a zero timeout so shutdown need not wait out the full delay.
            // Otherwise the remaining requests are treated as errant.
            boolean canEndEarly = this.zeroChannelWatcher.waitForActiveConnectionsToDrain(delay);
            if (canEndEarly) {
                if ( httpEnabled ) {
                    this.stopChain("ZeroHTTPCFChain", 0);
                }
                if ( httpsEnabled ) {
                    this.stopChain("ZeroHTTPSCFChain", 0);
                }
            } else {
                this.handleErrantRequests();
            }

            if (logger.isLoggable(Level.FINE)) {
                LogHelper.log(logger, Level.FINE, CLASS_NAME, "stop", "Waiting for chains to stop and be destroyed");
            }

            // Each chain must be stopped before it is destroyed. The destroy wait happens last for
            // each chain.
            if (httpEnabled) {
                //Block until the chain is fully stopped
                this.waitForChainToStop(this.httpWatcher);

                //Destroy the chain once it is stopped.
                this.destroyChain("ZeroHTTPCFChain", this.httpWatcher);

                //Block until the chain is fully destroyed
                this.waitForChainToDestroy(this.httpWatcher);
            }

            // HTTPS teardown follows HTTP teardown, in the same order of steps.
            if (httpsEnabled) {
                //Block until the chain is fully stopped
                this.waitForChainToStop(this.httpsWatcher);

                //Destroy the chain once it is stopped.
                this.destroyChain("ZeroHTTPSCFChain", this.httpsWatcher);

                //Block until the chain is fully destroyed
                this.waitForChainToDestroy(this.httpsWatcher);
            }
        }

        //Destroy the channel framework
        ChannelLoader.destroyChannelFramework();
        if (logger.isLoggable(Level.FINE)) {
            LogHelper.log(logger, Level.FINE, CLASS_NAME, "stop", "Channel Framework shutdown complete");
        }

        //Notify waiters that cf has stopped and destroyed
        synchronized (this.lock) {
            // This wakes at most one waiter on lock.
            this.lock.notify();
        }
    }

    /**
     * Get the current number of active connections.
     * @return int the number of active connections. 0 if not running.
     */
    public int getCurrentActiveConnections() {
        int result = 0;
        ZeroChannelWatcher watcher = this.zeroChannelWatcher;
        if (watcher != null) {
            result = watcher.getCurrentActiveConnections();
        }
        return result;
    }

    /**
     * Stops the chain
     * @param chainName The name of the chain to stop.
     * @param timeout The timeout in ms for the call to stop the channel framework.
     */
    private void stopChain(String chainName, int timeout) {
        // Stopping a chain that is already stopped is expected during shutdown, because each chain
        // can be stopped twice, so that case is only traced.
        try {
            cf.stopChain(chainName, timeout);
        } catch (InvalidRuntimeStateException e) {
            if (logger.isLoggable(Level.FINEST)) {
                LogHelper.log(logger, Level.FINEST, CLASS_NAME, "stopChain", "Stop called when already stopped", e);
            }
        } catch (ChannelException e) {
            LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "stopChain", "ERROR_STOPPING_SERVER", e);
        } catch (ChainException e) {
            LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "stopChain", "ERROR_STOPPING_SERVER", e);
        }
    }

    /**
     * Destroy the chain
     * @param chainName The name of the chain to destroy.
     * @param chainWatcher The watcher for the call to stop the channel framework.
     */
    private void destroyChain(String chainName, ChainWatcher chainWatcher) {
        try {
            cf.destroyChain(chainName);
        } catch (ChannelException e) {
            // Destroy failures are logged and do not stop the rest of the shutdown.
            LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "distroyChain", "ERROR_STOPPING_SERVER", e);
        } catch (ChainException e) {
            LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "distroyChain", "ERROR_STOPPING_SERVER", e);
        }
    }

    /**
     * Monitor the chain to determine when it is stopped
     * @param watcher The watcher for the chain.
     */
    private void waitForChainToStop(ChainWatcher watcher) {
        // A null watcher returns at once. The 1000 ms wait bound rechecks the flag in case a
        // notify arrives before this thread starts waiting. An interrupt ends the wait without
        // restoring the interrupt flag.
        if (watcher != null) {
            try {
                while (!watcher.isStopped()) {
                    synchronized (watcher) {
                        watcher.wait(1000);
                    }
                }
            } catch (InterruptedException e) {
                LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "waitForChainToStop", "ERROR_STOPPING_SERVER", e);
            }
        }
    }

    /**
     * Monitor the chain to determine when it is destroyed
     * @param watcher The watcher for the chain.
     */
    private void waitForChainToDestroy(ChainWatcher watcher) {
        if (watcher != null) {
            try {
                while (!watcher.isDestroyed()) {
                    synchronized (watcher) {
                        watcher.wait(1000);
                    }
                }
            } catch (InterruptedException e) {
                LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "waitForChainToDestroy", "ERROR_STOPPING_SERVER", e);
            }
        }
    }

    /**
     * Used to end errant requests.  Attempts to dump thread stacks for debugging purposes if
     * createDumpOnErrantRequest is true.
     */
    private void handleErrantRequests() {
        // The dump is attempted only when configured. It goes through reflection so this class
        // loads and runs on JVMs that lack the dump class. Any failure is silently ignored.
        boolean dumpThreads = GlobalContext.zget("/config/createDumpOnErrantRequest", Boolean.FALSE).booleanValue();
        LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "handleErrantRequests", "ERRANT_REQUESTS_CANCELLED");
        if (dumpThreads) {
            try { // If the Dump classes exist, we assume that we are using an IBM JVM and attempt to dump the threads.
                Class<?> dumpClass = Class.forName("com.ibm.jvm.Dump");
                if (dumpClass != null) {
                    Method dumpMethod = dumpClass.getMethod("JavaDump");
                    if (dumpMethod != null) {
                        LogHelper.log(logger, Level.INFO, CLASS_NAME, "handleErrantRequests", "JAVA_DUMP_CREATED_FOR_ERRANT_REQUESTS");
                        dumpMethod.invoke(null);
                    }
                }
            } catch (Exception e) {
                // If the Dump class does not exist (or there was some sort of error), we assume
                // that we are not running on an IBM JVM, so we just continue on.
            }
        }
    }

    /**
     * Get the SSL properties for the channel framework.  These properties MUST be set before starting the channel framework if https is enabled.
     * @return the properties map
     * @throws ZeroSSLConfigException
     */
    private Map<String, String> getSSLMap() throws ZeroSSLConfigException {
        // Requires a keystore location, password and type, in that order. The first one missing
        // throws, naming it. Truststore location, password and type each fall back to the keystore
        // value, with a warning. Relative store paths are resolved against /config/root.
        Map<String, String> sslmap = new HashMap<String, String>();
        String tstore = null; //truststore
        String tspassword = null;  //truststore password
        String tstype = null; // truststore type
        String kstore = null;  // keystore
        String kspassword = null;  // keystore password
        String kstype = null; // keystore type
        // Client authentication defaults to "false" unless configured as a Boolean.
        String clientAuthentication = Boolean.FALSE.toString();
        String protocol = null;

        if ( GlobalContext.zcontains("/config/https/sslconfig#keyStore") ) {
            kstore = (String)GlobalContext.zget("/config/https/sslconfig#keyStore");
            // A relative keystore path is joined to the application root.
            if (!FileUtils.isAbsolute(new File(kstore))) {
                String appHome = (String) GlobalContext.zget("/config/root");
                kstore = (new File(appHome, kstore)).toString();
            }

            if ( GlobalContext.zcontains("/config/https/sslconfig#keyStorePassword") ) {
                kspassword = (String)GlobalContext.zget("/config/https/sslconfig#keyStorePassword");
                // Stored passwords are encoded and are decoded before use. The map carries the
                // decoded value.
                kspassword = XOREncoder.decode(kspassword); // decode the stored password

                if ( GlobalContext.zcontains("/config/https/sslconfig#keyStoreType") ) {
                    kstype = (String)GlobalContext.zget("/config/https/sslconfig#keyStoreType");

                    if ( GlobalContext.zcontains("/config/https/sslconfig#trustStore") ) {
                        tstore = (String)GlobalContext.zget("/config/https/sslconfig#trustStore");
                        if (!FileUtils.isAbsolute(new File(tstore))) {
                            String appHome = (String) GlobalContext.zget("/config/root");
                            tstore = (new File(appHome, tstore)).toString();
                        }
                    } else {
                        // A warning is logged whenever the truststore reuses keystore settings.
                        tstore = kstore;// if truststore isn't configured, just reset it to be the same as the keystore.
                        LogHelper.log(logger, Level.WARNING, CLASS_NAME, "getSSLMap", "TRUST_STORE_LOCATION_MISSING");
                    }

                    if ( GlobalContext.zcontains("/config/https/sslconfig#trustStorePassword") ) {
                        tspassword = (String)GlobalContext.zget("/config/https/sslconfig#trustStorePassword");
                        tspassword = XOREncoder.decode(tspassword); // decode the stored password
                    } else {
                        tspassword = kspassword;// if truststore password isn't configured, just reset it to be the same as the keystore password.
                        LogHelper.log(logger, Level.WARNING, CLASS_NAME, "getSSLMap", "TRUST_STORE_PASSWORD_MISSING");
                    }

                    if ( GlobalContext.zcontains("/config/https/sslconfig#trustStoreType") ) {
                        tstype = (String)GlobalContext.zget("/config/https/sslconfig#trustStoreType");
                    } else {
                        tstype = kstype; // if truststore type isn't configured, just reset it to be the same as the keystore type.
                        LogHelper.log(logger, Level.WARNING, CLASS_NAME, "getSSLMap", "TRUST_STORE_TYPE_MISSING");
                    }

                    if ( GlobalContext.zcontains("/config/https/sslconfig#clientAuthentication") ) {
                        Boolean clientAuth = (Boolean)GlobalContext.zget("/config/https/sslconfig#clientAuthentication");
                        clientAuthentication = clientAuth.toString(); // convert to a string
                    }

                    if ( GlobalContext.zcontains("/config/https/sslconfig#protocol") ) {
                        protocol = (String)GlobalContext.zget("/config/https/sslconfig#protocol");
                    }

                    // Add keystore/truststore configuration to a new WSKeyStore object
                    WSKeyStore keystore = new WSKeyStore();
                    // The store is registered under both the name key and the location key, using
                    // the same path.
                    keystore.setProperty("com.ibm.ssl.keyStoreName", kstore);
                    keystore.setProperty("com.ibm.ssl.keyStore", kstore);
                    keystore.setProperty("com.ibm.ssl.keyStorePassword", kspassword);
                    keystore.setProperty("com.ibm.ssl.keyStoreType", kstype);
                    keystore.remove("com.ibm.ssl.keyStoreProvider");

                    WSKeyStore truststore = new WSKeyStore();
                    truststore.setProperty("com.ibm.ssl.keyStoreName", tstore);
                    truststore.setProperty("com.ibm.ssl.keyStore", tstore);
                    truststore.setProperty("com.ibm.ssl.keyStorePassword", tspassword);
                    truststore.setProperty("com.ibm.ssl.keyStoreType", tstype);
                    truststore.remove("com.ibm.ssl.keyStoreProvider");

                    // Add the WSKeystore objects as containers in the key manager
                    KeyStoreManager man = KeyStoreManager.getInstance();
                    // Caching each store is best effort. A failure is logged only at FINE and does
                    // not stop HTTPS configuration. When the truststore falls back to the keystore
                    // path, both calls use the same path.
                    try {
                        man.addKeyStoreIfNotDuplicate(tstore, truststore);
                    } catch (Exception e) {
                        if (logger.isLoggable(Level.FINE)) {
                            LogHelper.log(logger, Level.FINE, CLASS_NAME, "getSSLMap", "Could not cache truststore", e);
                        }
                    }

                    try {
                        man.addKeyStoreIfNotDuplicate(kstore, keystore);
                    } catch (Exception e) {
                        if (logger.isLoggable(Level.FINE)) {
                            LogHelper.log(logger, Level.FINE, CLASS_NAME, "getSSLMap", "Could not cache keystore", e);
                        }
                    }

                    // Add keystore and truststore properties to the map
                    sslmap.put("com.ibm.ssl.trustStore", tstore);
                    sslmap.put("com.ibm.ssl.trustStoreName", tstore);
                    sslmap.put("com.ibm.ssl.trustStorePassword", tspassword);
                    sslmap.put("com.ibm.ssl.trustStoreType", tstype);

                    sslmap.put("com.ibm.ssl.keyStoreName", kstore);
                    sslmap.put("com.ibm.ssl.keyStore", kstore);
                    sslmap.put("com.ibm.ssl.keyStorePassword", kspassword);
                    sslmap.put("com.ibm.ssl.keyStoreType", kstype);

                    sslmap.put("com.ibm.ssl.clientAuthentication", clientAuthentication);
                    // An explicit protocol always wins. Without one, SSL_TLS is set only for the
                    // JSSE2 provider; otherwise no protocol key is added.
                    if ( protocol != null ) {
                        sslmap.put("com.ibm.ssl.protocol", protocol);
                    }
                    // If using jsse2 provider, use SSL_TLS as the default.
                    else if ( JSSEProviderFactory.getInstance() instanceof IBMJSSE2Provider ) {
                        sslmap.put("com.ibm.ssl.protocol", "SSL_TLS");
                    }

                    if (logger.isLoggable(Level.FINE)) {
                        LogHelper.log(logger, Level.FINE, CLASS_NAME, "getSSLMap", "SSL protocol setting:", protocol);
                    }
                    // The security level is always set to HIGH, whatever else is configured.
                    sslmap.put("com.ibm.ssl.securityLevel", "HIGH");
                } else {
                    LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "getSSLMap", "KEY_STORE_TYPE_MISSING");
                    throw new ZeroSSLConfigException("KEY_STORE_TYPE_MISSING");
                }
            } else {
                LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "getSSLMap", "KEY_STORE_PASSWORD_MISSING");
                throw new ZeroSSLConfigException("KEY_STORE_PASSWORD_MISSING");
            }
        } else {
            LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "getSSLMap", "KEY_STORE_LOCATION_MISSING");
            throw new ZeroSSLConfigException("KEY_STORE_LOCATION_MISSING");
        }

        // Reached only when all three keystore settings are present.
        return sslmap;
    }

    /**
     * Get a value from the GlobalContext.
     * @param path The path to the value in the global context
     * @return String The String value for the path, or null if the value is not there.
     */
    private String getGCValue(String path) {
        // Returns null when the path is absent. A non-String value at the path would fail the
        // cast.
        if (GlobalContext.zcontains(path)) {
            return (String) GlobalContext.zget(path);
        } else {
            return null;
        }
    }

    /**
     * Get the value to use for the server header in HTTP responses.
     * @return String The server header value.
     */
    private String getServerString() {
        String result = null;
        // A configured server header is returned unchanged. Otherwise the revision is everything
        // after "zero.core-" in the file name of the zero.core dependency. For example,
        // "zero.core-1.2.3.jar" gives "1.2.3.jar". No revision leaves only the prefix.
        String userSetValue = (String) GlobalContext.zget("/config/serverHeader");
        if (userSetValue != null) {
            // The user has explicitly set the server header. We direcly return.
            return userSetValue;
        }
        String revision = null;
        //Attempt to get the revision value from the zero.core jar.
        String coreRoot = (String) GlobalContext.zget("/config/dependencies/zero.core");
        if (coreRoot != null) {
            // Only the file name is searched for the key, not the directories above it.
            String name = new File(coreRoot).getName();
            String key = "zero.core-";
            int index = name.indexOf(key);
            if (index >= 0) {
                revision = name.substring(index + key.length());
            }
        }
        result = "IBM WebSphere sMash/";
        if (revision != null) {
           result += revision;
        }

        // The result is never null.
        return result;
    }

    /**
     * Records stop and destroy events for one chain. Events set flags and notify under the
     * watcher's monitor, which the wait loops in ZeroServer use.
     */
    private static class ChainWatcher implements ChainEventListener {

        /** whether a stopped chain event has been received */
        private boolean chainStopped = false;

        /** whether a destroyed chain event has been received */
        private boolean chainDestroyed = false;

        /**
         * Read by the polling loop in waitForChainToStop.
         */
        public boolean isStopped() {
            return chainStopped;
        }

        /**
         * Read by the polling loop in waitForChainToDestroy.
         */
        public boolean isDestroyed() {
            return chainDestroyed;
        }

        public void chainDestroyed(ChainData chainDataEvent) {
            synchronized (this) {
                chainDestroyed = true;
                // Notify is issued under the monitor so waitForChainToDestroy can wake before its
                // 1000 ms bound.
                this.notify();
            }
        }

        public void chainInitialized(ChainData chainDataEvent) {
            //No need to do anything here...
        }

        public void chainStarted(ChainData chainDataEvent) {
            //No need to do anything here...
        }

        public void chainStopped(ChainData chainDataEvent) {
            synchronized (this) {
                // The stop flag is set before notify so a woken waiter sees it when it rechecks.
                this.chainStopped = true;
                this.notify();
            }
        }

        public void chainUpdated(ChainData chainDataEvent) {
            //No need to do anything here...
        }
    }

    /**
    * This class is responsible for keeping track of connections and handling
    * the blocking that takes place during shutdown while waiting for connections
    * to complete.
    */
    private static class ZeroChannelWatcher implements TCPConnectionListener {
        /**Active connections counter.  Increased and decreased using the increaseActiveConnections() and decreaseActiveConnections() methods.*/
        private int activeConnections = 0;

        public void increaseActiveConnections() {
            synchronized (this) {
                // Called once for each opened connection.
                activeConnections++;
                if (logger.isLoggable(Level.FINEST)) {
                    LogHelper.log(logger, Level.FINEST, CLASS_NAME, "increaseActiveConnections", "Increased active connections to: " + this.activeConnections);
                }
            }
        }

        public void decreaseActiveConnections() {
            synchronized (this) {
                activeConnections--;
                if (logger.isLoggable(Level.FINEST)) {
                    LogHelper.log(logger, Level.FINEST, CLASS_NAME, "decreaseActiveConnections", "Decreased active connections to: " + this.activeConnections);
                }
                // Waiters in waitForActiveConnectionsToDrain are woken only at exactly zero. A
                // count below zero means more decreases than increases, and this throws while
                // still holding the lock.
                if (activeConnections == 0) {
                    if (logger.isLoggable(Level.FINER)) {
                        LogHelper.log(logger, Level.FINER, CLASS_NAME, "decreaseActiveConnections", "Notifying waiting threads active connections = 0");
                    }
                    notifyAll();
                } else if (activeConnections < 0) {
                    // The count has already gone negative when this throws.
                    throw new RuntimeException("active connections decreased below 0");
                }
            }
        }

        /**
         * Blocks until the active connection count reaches zero or the timeout runs out. Returns
         * true only when the count was zero. A timeout of 0 returns immediately, true only if
         * nothing is active. The deadline is fixed once from the approximate clock, so waking
         * early, including from an interrupt, only waits for the time still left. For example, a
         * start time of 1000 and a timeout of 500 give an end time of 1500; a wake-up at 1200
         * waits 300 more.
         */
        public boolean waitForActiveConnectionsToDrain(int timeout) {
            boolean result = false;

            synchronized (this) {
                long startTime = QuickApproxTime.getRef().getApproxTime();
                // The end time is computed once, before the loop.
                long endTime = startTime + timeout;

                long timeLeft;

                if (logger.isLoggable(Level.FINE)) {
                    LogHelper.log(logger, Level.FINE, CLASS_NAME, "waitForActiveConnectionsToDrain", "waiting for connections to drain, startTime=" + startTime + " EndTime=" + endTime);
                }
                while (true) {
                    try {
                        timeLeft = endTime - QuickApproxTime.getRef().getApproxTime();
                        if (this.activeConnections == 0) {
                            if (logger.isLoggable(Level.FINE)) {
                                LogHelper.log(logger, Level.FINE, CLASS_NAME, "waitForActiveConnectionsToDrain",
                                        "active connections = 0, returning true.  timeLeft=" + timeLeft);
                            }
                            result = true;
                            // Returning true lets stop() end the chains early.
                            break;
                        }
                        if (timeLeft <= 0) {
                            if (logger.isLoggable(Level.FINE)) {
                                LogHelper.log(logger, Level.FINE, CLASS_NAME, "waitForActiveConnectionsToDrain",
                                        "connection drain timeout reached, returning false.  timeLeft" + timeLeft);
                            }
                            result = false;
                            // A timeout leads to errant request handling.
                            break;
                        }
                        if (logger.isLoggable(Level.FINE)) {
                            LogHelper.log(logger, Level.FINE, CLASS_NAME, "waitForActiveConnectionsToDrain", "about to wait for connections to drain:" + timeLeft);
                        }
                        // A timeLeft of 0 would mean waiting forever, but this line is only
                        // reached with a positive timeLeft. decreaseActiveConnections calls
                        // notifyAll when the count reaches zero, which ends the wait early.
                        this.wait(timeLeft);
                    } catch (InterruptedException ex) {
                        // An interrupt is logged and the loop continues until the deadline.
                        LogHelper.log(logger, Level.WARNING, CLASS_NAME, "waitForActiveConnectionsToDrain", "ACTIVE_CONNECTIONS_WAIT_ERROR", ex.getMessage(), ex);
                    }
                } //end while true
            }

            return result;
        }

        /**
         * Reads the count without taking the lock.
         */
        public int getCurrentActiveConnections() {
            return activeConnections;
        }

    } //end ZeroChannelWatcher
}
