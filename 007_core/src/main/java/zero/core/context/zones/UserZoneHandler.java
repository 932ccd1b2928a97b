/*
 * Keeps per-user values for a zone, keyed by a session id that travels in a cookie and is cached
 * for the current request in the request zone through SessionId. Command values stay in the local
 * _map, and all other values, locks and listings go through sessionStore under the current session
 * id. When the store throws InvalidSessionException, invalidate drops the id, expires the cookie
 * and clears thread data; put and lock then retry once under a fresh session, while get returns
 * Context.NO_VALUE. Expired sessions are swept by a daemon timer, or at each request end when the
 * reaper is disabled by configuration.
 */
package zero.core.context.zones;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import zero.core.context.Context;
import zero.core.context.GlobalContext;
import zero.core.context.types.commands.Command;
import zero.core.context.zones.support.SessionIdCreator;
import zero.core.cookie.Cookie;
import zero.core.events.EventEngine;
import zero.core.events.TrueCondition;
import zero.core.handlers.RequestEndHandler;
import zero.core.handlers.StartStopHandler;
import zero.core.logging.LogHelper;

public class UserZoneHandler extends PersistentZoneHandler implements ZoneHandler {
    private final static String CLASS_NAME = UserZoneHandler.class.getCanonicalName();
    private static Logger logger = Logger.getLogger(CLASS_NAME, "zero.kernel.messages");
    /**
     * The single path component for storing the session id.
     */
    public static final String SESSION_COOKIE_PATH = "zsessionid";
    /**
     * Read by a field initializer, so it is set after the superclass constructor returns and
     * before the body of this constructor runs.
     */
    private final String cookieName = (String) GlobalContext.zget("/config"
            + "/userZone/cookieName");
    protected long idleTimeout;
    protected long invalidationTimeout;
    protected int cookieMaxAge;
    protected String cookiePath;

    protected String routeID = null;
    protected SessionId _sessionId = new SessionId();
    protected SessionGCpersistence sessionStore;
    protected SessionIdCreator idCreator = new SessionIdCreator();
    protected long reaperInterval;
    protected TimerTask reaperTask;
    protected static Timer sessionTimeOutTimer;
    
    protected Boolean disableSessionReaper = Boolean.FALSE;
 
    public UserZoneHandler(String zone) {
        super(zone);
        setCommand(new UserZoneCommand(this));
        registerEvents();

        // Get Zone properties
        // time to stay alive
        idleTimeout = (Long) GlobalContext.zget("/config"
                + "/userZone/idleTimeout");
        // time to remove
        invalidationTimeout = (Long) GlobalContext.zget("/config"
                + "/userZone/invalidationTimeout");
        // Keeps invalidationTimeout at least as long as idleTimeout. For example, idle 1800 and
        // invalidation 600 become 1800 and 1800.
        if (idleTimeout > invalidationTimeout) {
            invalidationTimeout = idleTimeout;
        }
        // Cookie max age in seconds
        cookieMaxAge = (int) invalidationTimeout;
        final String contextRoot = (String) GlobalContext.zget("/config" + "/contextRoot");
        // An empty context root would give an empty cookie path, so the cookie is scoped to "/"
        // instead.
        cookiePath = contextRoot.equals("") ? "/" : contextRoot;
        routeID = (String) GlobalContext.zget("/config"
                + "/apacheRouteID");
        if (logger.isLoggable(Level.FINE)) {
            LogHelper.log(logger, Level.FINE, CLASS_NAME, "<init>", "idleTimeout=" + idleTimeout
                    + " sec, invalidationTimeout=" + (invalidationTimeout / 60) + " mins, cookie route="
                    + routeID);
        }

        // Convert to millisecs
        idleTimeout *= 1000;
        // Both values are in seconds up to this point. For example, 1800 becomes 1,800,000 ms.
        invalidationTimeout *= 1000;
   
        // sessionStore is only assigned in init(), so init() must already have run when the
        // constructor reaches this call.
        sessionStore.setTimeOuts(idleTimeout, invalidationTimeout);
        
        // No serialized store for this zone.
        store=null;

        // Time Out the session
        // Set up this zones reaper task
        disableSessionReaper = GlobalContext.zget("/config"
                + "/userZone/disableSessionReaper", Boolean.FALSE);
        if (!disableSessionReaper) {
            // The sweep runs at one eighth of the idle timeout, and at least every 30 s. An idle
            // time of 1,800,000 ms gives 225,000, capped to 30,000. An idle time of 120,000 gives
            // 15,000. An idleTimeout of 0 gives a zero period, which Timer.schedule rejects with
            // IllegalArgumentException.
            reaperInterval = Math.min(idleTimeout / 8, 30000);
            reaperTask = new TimerTask() {
                @Override
                public void run() {
                    // Catch all so the timer thread keeps running.
                    try {
                        UserZoneHandler.this.removeExpired();
                    } catch (Throwable t) {
                        LogHelper.log(logger, Level.WARNING, CLASS_NAME, "removeExpired",
                                "Userzone - Reaper error", t);
                    }
                }
            };

            if (logger.isLoggable(Level.FINE)) {
                LogHelper.log(logger, Level.FINE, CLASS_NAME, "<init>", "Userzone - Reaper interval: "
                        + (reaperInterval / 1000) + " sec");
            }

            // The timer is a static field, so it is shared by every instance. The daemon flag
            // keeps its thread from holding the JVM open.
            sessionTimeOutTimer = new Timer("UserSessionReaper", true);
    
            // The first sweep runs one interval after construction, and each later sweep follows
            // the previous one by one interval.
            sessionTimeOutTimer.schedule(reaperTask, reaperInterval, reaperInterval);
        } else {
            if (logger.isLoggable(Level.FINE)) {
                LogHelper.log(logger, Level.FINE, CLASS_NAME, "<init>", "Userzone - Reaper DISABLED");
            }
        }
    }

    /**
     * Registers on the Requestend and Stop Events
     */
    private void registerEvents() {
        // Register on the requestEnd Event
        Map<String, Object> data = new HashMap<String, Object>(1);
        // Binds the event to this instance, so each requestEnd event resets this zone's store
        // thread data.
        data.put("runnable", new Runnable() {
            @Override
            public void run() {
                requestEnd();
            }
        });
        EventEngine.register("requestEnd", TrueCondition.INSTANCE, RequestEndHandler.HANDLER, data);
        // A fresh map is used, so the stop registration does not share or overwrite the requestEnd
        // runnable.
        data = new HashMap<String, Object>(1);
        data.put("runnable", new Runnable() {
            @Override
            public void run() {
                stop();
            }
        });
        // Register on the stop Event
        EventEngine.register("stop", TrueCondition.INSTANCE, StartStopHandler.HANDLER, data);
    }
    
    public String getCookieName() {
        return cookieName;
    }
    
    protected void init(){
        // The serializer is chosen by zone name, and the store is built around this handler.
        GCSerializer serializer = SessionGCPersistenceFactory.getSerializer(name);
        this.sessionStore = SessionGCPersistenceFactory.getSessionStore(this,serializer);
    }
    /*
     * We can not use standard delete here because the sessionid is the
     * record name; hence we manage state information & delete that
     * way.
     */
    @Override
	public boolean delete(String path) {
        // Commands live only in the local map, never in the session store. So they are checked and
        // removed here first, except the zone's own command at the root, which every session uses:
        // deleting the root deletes the session's value there.
        if(this._map.containsKey(path) && !path.isEmpty()){
            this._map.remove(path);
            return true;
        }else{
            // Passing false means a delete never creates a session. Without a session there is
            // nothing to delete, so the method returns false.
            String sessionid = getSessionId(false);
            if (sessionid!=null) {
                if (logger.isLoggable(Level.FINE)) {
                    LogHelper.log(logger, Level.FINE, CLASS_NAME, "delete", sessionid + ": deleted " + path);
                }
                return sessionStore.delete(sessionid, path);
    
            }
            return false;
        }
    }

    @Override
    public <T> T get(String path) {
        Object ret = null;
        // Commands in the local map take priority over any session value at the same path.
        ret = this._map.get(path);
        if(ret==null){
            // NO_VALUE is the result when there is no session, or when the store load fails with
            // InvalidSessionException.
            ret = Context.NO_VALUE;
            final String sessionid = getSessionId(false);
            if (sessionid != null) {

                // The session id itself can be read at this path without touching the store.
                if (path.equals(SESSION_COOKIE_PATH)) {
                    ret = sessionid;
                } else {
                    try {
                        ret = sessionStore.load(sessionid, path);
                    } catch (InvalidSessionException e) {
                        if (logger.isLoggable(Level.FINE)) {
                            LogHelper.log(logger, Level.FINE, CLASS_NAME, "get", "Invalid access to "
                                    + e);
                        }
                        // The failed read still returns NO_VALUE, but the session and its cookie
                        // are dropped.
                        invalidate(sessionid);
                    }
                }
            }
        }
        return (T) ret;
    }

    @Override
	public boolean put(String path, Object value, Object oldValue) {
        // Commands are kept in memory and never serialized into the session store.
        if(value instanceof Command){
            this._map.put(path,value);
            return true;
        }else{
            // A write always needs a session, so one is created here when the request has none.
            String sessionid = getSessionId(true);
            if (sessionid == null) {
                sessionid = createNewSession();
            }
            try{
                try {
                    return sessionStore.store(sessionid, path, value, oldValue);
                } catch (InvalidSessionException e) {
                    if (logger.isLoggable(Level.FINE)) {
                        LogHelper.log(logger, Level.FINE, CLASS_NAME, "put", "Invalid access to "
                                + e);
                    }
                    // Retries once under a fresh session. An exception from the second store call
                    // is not caught by the inner handler.
                    invalidate(sessionid);
                    sessionid = createNewSession();
                    return sessionStore.store(sessionid, path, value, oldValue);
                }
            }catch(RuntimeException e){
                // Logs any RuntimeException from either store attempt, including the retry, and
                // then rethrows it unchanged.
                LogHelper.log(logger, Level.SEVERE, CLASS_NAME, "put", "UNABLE_TO_STORE_ZONE", " session : "  + sessionid + " : " + path, e);
                throw e;
            }
        }
    }

    public List<String> list(String path) {
        String sessionid = getSessionId(false);
        List<String> ret = null;
        if (sessionid!=null) {
            ret = sessionStore.list(sessionid, path);
        } else {
            // Without a session the listing is an empty immutable list rather than null.
            ret = Collections.emptyList();
        }
        return ret;
    }



    public boolean lock(String key) {
        // Locking may create a session, just as put does.
        String sessionid = getSessionId(true);
        if(sessionid!=null){
            try {
                return sessionStore.lock(sessionid, key);
            } catch (InvalidSessionException e) {
                if (logger.isLoggable(Level.FINE)) {
                    LogHelper.log(logger, Level.FINE, CLASS_NAME, "lock", "Invalid access to "
                            + e);
                }
                // Same single retry as put: drop the invalid session, create a new one and lock
                // again.
                invalidate(sessionid);
                sessionid = createNewSession();
                return sessionStore.lock(sessionid, key);
            }
        }
        return false;
    }
    
    public boolean unlock(String key) {
        // Without a session nothing can be locked, so unlock reports false.
        String sessionid = getSessionId(false);
        if(sessionid!=null){
            return sessionStore.unlock(sessionid,key);
        }
        return false;
    }

    protected void invalidate(String sessionid) {
        // The request-cached id is cleared first, so later calls in this request no longer return
        // the invalidated id from the cache.
        _sessionId.clear();
        sessionStore.invalidateSession(sessionid);
        sessionStore.clearThreadData();
        final List<Cookie> setCookies = (List<Cookie>) GlobalContext.zget("/request/cookies/out");
        if (setCookies!=null) {
            // Walks backwards so that removing by index does not skip the element that shifts into
            // the freed slot.
            for (int i = setCookies.size() - 1; i >= 0; i--) {
                final Cookie setCookie = setCookies.get(i);
                if (cookieName.equals(setCookie.getName())) {
                    setCookies.remove(i);
                }
            }
        }
        // Each incoming session cookie is sent back with max age 0 on the zone's cookie path,
        // which tells the client to delete it.
        List<Cookie> cookies = (List<Cookie>) GlobalContext.zget("/request/cookies/in#" + cookieName);
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                cookie.setMaxAge(0);
                cookie.setPath(cookiePath);
                GlobalContext.zpost("/request/cookies/out", Arrays.asList(cookie));
            }
        }
        if (logger.isLoggable(Level.FINE)) {
            LogHelper.log(logger, Level.FINE, CLASS_NAME, "invalidate", "Invalided " + sessionid);
        }
    }
    
    public void invalidate() {
        final String sessionid = getSessionId(false);
        if(sessionid != null){
            invalidate(sessionid);
        } else {
            // With no session in this request, the call sweeps expired sessions instead.
            removeExpired();
        }
    }

    public void requestEnd() {
        sessionStore.clearThreadData();
        if(disableSessionReaper){
            // With the timer disabled, cleanup happens here, passing 1 where the reaper passes -1.
            sessionStore.removeExpiredSessions(1);
        }
    }

    public String getSessionId(boolean create) {
        // The request-cached id wins. The incoming cookie is consulted only when the cache is
        // empty.
        String sessionId = _sessionId.get();
        if (sessionId == null) {
            List<Cookie> cookies = (List<Cookie>) GlobalContext.zget("/request/cookies/in#" + cookieName);
            if (cookies == null) {
                if (create) {
                    sessionId = createNewSession();
                }
            } else {
                // Exactly one cookie is accepted. An empty list also falls to the else branch and
                // throws.
                if (cookies.size() == 1) {
                    sessionId = cookies.get(0).getValue();
                    // Strip the load balancing route from the cookie value
                    sessionId = removeRoute(sessionId);
                    _sessionId.set(sessionId);
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < cookies.size(); i++) {
                        sb.append(i);
                        sb.append(" <");
                        sb.append(cookies.get(i).getValue());
                        sb.append(">");
                    }
                    // Lists index and value, for example "0 <a> 1 <b>".
                    throw new RuntimeException("Multiple Cookies Found: " + sb.toString());
                }
            }
        }
        return sessionId;
    }

    /**
     * Sets the sessionId for this request and the matching session cookie.
     *
     * @param newSessionID
     *            - The sessionId to set for this request
     */
    public void setSession(String newSessionID) {
        // Null and empty ids are rejected by the exception at the end of this method.
        if (newSessionID != null && !newSessionID.equals("")) {
            String sessionId = _sessionId.get();
            Cookie currCookie = null;
            List<Cookie> outList = (List<Cookie>) GlobalContext.zget("/request/cookies/out");
            if (sessionId != null) {
                // An existing session is being overridden
                if (logger.isLoggable(Level.WARNING)) {
                    LogHelper.log(logger, Level.WARNING, CLASS_NAME, "setSession", "OVERRIDING_SESSION_COOKIE", new Object[] {
                                sessionId, newSessionID});
                }
            } else {
                // A missing outgoing cookie list means there is no active request to attach a
                // cookie to.
                if (outList == null) {
                    throw new IllegalStateException(
                            "Trying to establish a new User session outside a Request");
                } else {
                    // Okay No session was in the request; so lets walk the
                    // outCookies
                    // to see if one was already set. If so it will just be
                    // overridden
                    // during this request, strange but allowed.
                    for (Cookie ck : outList) {
                        // The last matching outgoing cookie is reused, so no second cookie with
                        // the same name is queued.
                        if (ck.getName().equals(cookieName)) {
                            currCookie = ck;
                        }
                    }
                }
            }
            if (currCookie == null) {
                currCookie = new Cookie(cookieName, newSessionID);
                outList.add(currCookie);
            }
            // Set the cookie path and age;
            currCookie.setPath(this.cookiePath);
            currCookie.setMaxAge(this.cookieMaxAge);
            // Only the cookie value carries the route. The store and the request cache keep the
            // bare id.
            currCookie.setValue(addRoute(newSessionID));
            // Set up initial data for Session
            sessionStore.newSession(newSessionID);
            // Set the new sessionid
            _sessionId.set(newSessionID);
        } else {
            throw new IllegalStateException("Cannot set sessionId = '" + newSessionID + "'");
        }
    }

    /**
     * Appends the route id to the session id, replacing any old route.
     * @param sessionId
     * @return the session id with the route appended
     */
    public String addRoute(String sessionId) {
        // With no route configured, the id is returned untouched.
        if (routeID != null) {
            // Strip off old route if present
            sessionId = removeRoute(sessionId);
            // For example, "abc.r1" with routeID "r2" becomes "abc.r2".
            sessionId += "." + routeID;
        }
        return sessionId;

    }

    /**
     * Removes the route suffix after the last '.' from the session id.
     * @param sessionId
     * @return the session id without the route
     */
    protected String removeRoute(String sessionId) {
        // Cuts at the last '.', whether or not a route is configured. An id containing '.'
        // therefore loses its tail when read back through getSessionId.
        final int idx = sessionId.lastIndexOf(".");
        if (idx != -1) {
            final String oldRoute = sessionId.substring(idx);
            if (logger.isLoggable(Level.FINE)) {
                LogHelper.log(logger, Level.FINE, CLASS_NAME, "removeRoute", oldRoute + " removed from "
                        + sessionId);
            }
            // For example, "abc.r1" gives idx 3, oldRoute ".r1" and result "abc". An id without
            // '.' is returned as is.
            sessionId = sessionId.substring(0, idx);
        }
        return sessionId;
    }

    public String createNewSession() {
        // setSession queues the cookie, initialises the store entry and caches the id. It throws
        // if called outside a request.
        String sessionId = idCreator.getSessionID();
        setSession(sessionId);
        if (logger.isLoggable(Level.FINE)) {
            LogHelper.log(logger, Level.FINE, CLASS_NAME, "createNewSession", sessionId + " Created");
        }
        return sessionId;
    }

    /**
     * Called by the reaper task; to remove all expired users.
     * CALLERS MUST SYNCHRONIZE IF NECESSARY
     *
     */
    public void removeExpired() {
        // -1 is passed here, while requestEnd passes 1.
        int removed = sessionStore.removeExpiredSessions(-1);
        if (logger.isLoggable(Level.FINE)) {
            LogHelper.log(logger, Level.FINE, CLASS_NAME, "removeExpired", removed
                    + " sessions were removed");
        }
    }

    /**
     * Stops the reaper. The zone itself is not cleaned.
     *
     */
    public void stop() {
        // Shutdown the reaper Timer
        if (reaperTask != null) {
            // Cancelling the task stops further sweeps from this handler. A sweep that is already
            // running is not interrupted.
            reaperTask.cancel();
        }

        // This cancels all zone timers
        if (sessionTimeOutTimer != null) {
            // Cancels the shared static timer and discards its scheduled tasks.
            sessionTimeOutTimer.cancel();
        }
    }

    /**
     * Holds the session id in the request zone under .zero/threadData/zsessionid, so it lasts only
     * for the current request.
     */
    public static class SessionId {
        public static final String base = ".zero/threadData";

        static final String COOKIE_URI = base + '/' + SESSION_COOKIE_PATH;
        ZoneHandler req = null;

        public SessionId() {
            // The request zone handler is looked up once, when the SessionId is constructed.
            req = GlobalContext.getContext().getZoneRegistry().getZoneHandler("request");
        }
        
        public String get() {
            String sessionid = null;
            if (req != null && req.isAvailable()) {
                Object o = req.get(COOKIE_URI);
                // NO_VALUE from the request zone is mapped to null, which callers treat as no
                // session.
                if (o != Context.NO_VALUE) {
                    sessionid = (String) o;
                }
            }
            return sessionid;
        }

        public void set(String sessionid) {
            if (req != null && req.isAvailable()) {
                // Unlike get and clear, set fails loudly when there is no request zone, because a
                // session cannot be bound without one.
                req.put(COOKIE_URI, sessionid, Context.NO_VALUE);
            } else {
                throw new IllegalStateException("Request Zone not available. Required for UserZone");
            }
        }

        public void clear() {
            if (req != null && req.isAvailable()) {
                // When the request zone is unavailable, clearing does nothing.
                req.delete(COOKIE_URI);
            }
        }
    }

}
