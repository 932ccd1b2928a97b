/*
 * Keeps each session's data as files in a per-session directory under the zone store, with a
 * matching lock file in the zsessionid subdirectory. The lock file's modification time marks when
 * the session was created or renewed, and the directory's modification time marks its last access.
 * Most operations get the session's MPFileLock from getSessionLock, which caches it in lockTable,
 * and then check the session against the idle and invalidation timeouts through
 * validateSessionInReq, which stores the result in the thread data accessed. newSession must run
 * first for a uid, because locking throws InvalidSessionException while the lock file is missing.
 * invalidateSession renames and back-dates a session, removeExpiredSessions later deletes such
 * sessions along with idle ones, and clearThreadData releases leftover locks and cached results.
 */
package zero.core.context.zones;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import zero.cli.tasks.utils.ToolsUtils;
import zero.core.logging.LogHelper;
import zero.core.utils.FileUtils;
import zero.core.utils.MPFileLock;

/**
 *	A  Persistence handler that stores session variables and other data in files.
 *  Session locking and other housekeeping is implemented.
 */
public class UserZoneFileStore extends GCFileStore  implements SessionGCpersistence {

	public static final String CLASS_NAME = UserZoneFileStore.class.getCanonicalName();
    private static Logger logger = Logger.getLogger(CLASS_NAME,"zero.kernel.messages");

    /**
     * Holds one lock file per session, named uid plus fileSuffix plus ".lck"; it is kept apart
     * from the data directories so that listing it finds only sessions.
     */
    protected File metaDir;
    public static final String KEY_SESSIONLOCK="SESSIONLOCK";
    public static final String KEY_ACCESSED="ACCESSED";
    /**
     * Sixteen shared monitors, one of which is handed to every MPFileLock; uids whose hash codes
     * share the same low four bits share a monitor.
     */
    protected Object[] sessionLockObject;

    /**
     * Both timeouts are in milliseconds; until setTimeOuts is called they stay 0, so any session
     * whose files are older than the current millisecond fails validation.
     */
    protected long idleTimeout=0;
    protected long invalidationTimeout=0;

    /**
     * Maps each uid to VALID_SESSION or INVALID_SESSION, and maps KEY_ACCESSED to the last uid
     * whose access time was touched; clearThreadData empties it.
     */
    protected ThreadData<String> accessed;

    /**
     * 24*60*60*1000 = 86,400,000 ms, a fixed timestamp one day after the epoch; files set to it
     * are far older than any timeout and can be recognised by exact comparison.
     */
    protected static final int INVALID_TIME=24*60*60*1000;
    protected static final String INVALID_MARKER = "INV_";
    protected static final String INVALID_SESSION = "INVALID_SESSION";
    protected static final String VALID_SESSION = "VALID_SESSION";

	/**
	 *	Constructor; inits internal things
	 */
	public UserZoneFileStore(PersistentZoneHandler zoneHandler,GCSerializer serializer)
	{
		super(zoneHandler,serializer);
		// The monitors are created only after metaDir is confirmed to be a directory, otherwise
		// construction fails before any lock can be used.
		sessionLockObject=new Object[16];
        accessed = new ThreadData<String>("accessed"+zonePrefix);
        metaDir = new File(zoneStore,"zsessionid");
        metaDir.mkdir();
        // mkdir returns false when the directory already exists, so success is judged by checking
        // the directory afterwards rather than by mkdir's result.
        if (metaDir.isDirectory()&&metaDir.exists())
        {
            for (int i = 0; i < sessionLockObject.length; i++)
            {
                sessionLockObject[i]=new Object();
            }
        }
        else
        {
            throw new RuntimeException(metaDir+" not a directory or could not be created");
        }
	}


    /**
     * set timeouts after construction. The idle and invalidation timeouts
     * are to be specified in milliseconds
     * @param idle, idleTimeout
     * @param invalid, invalidation timeout
     */
    @Override
    public void setTimeOuts(long idle, long invalid)
    {
        idleTimeout=idle;
        invalidationTimeout=invalid;
    }

    private Object getLockObject(String uid)
    {
        // Masking with 0xf keeps the index within 0..15 even for negative hash codes; for example,
        // a hash code ending in hex 23 selects monitor 3.
        return sessionLockObject[uid.hashCode()&0xf];
    }


	/**
	 *	Locks the session for the given key and validates it.
	 *  @param uid session id
	 *  @param name key
	 */
    @Override
	public boolean lock(String uid,String name)
        throws InvalidSessionException
    {
        // On a missing lock file lock() throws FileNotFoundException, and the cached lock is
        // dropped so that the next call builds a fresh one.
        MPFileLock lock=getSessionLock(uid,true);

        try
        {
            lock.lock();
        }
        catch(FileNotFoundException e)
        {
            if (logger.isLoggable(Level.FINE))
            {
                LogHelper.log(logger,Level.FINE,CLASS_NAME, "load", "Could not lock "+uid,e);
            }

            lockTable.remove(KEY_SESSIONLOCK);
            throw new InvalidSessionException(e,uid);
        }

        try
        {
            validateSessionInReq(uid);
        }
        catch(InvalidSessionException e)
        {
            // On failed validation the file lock is released and its cache entry dropped, so an
            // expired session is never left locked by this call.
            lockTable.remove(KEY_SESSIONLOCK);
            lock.unlock(false);
            throw e;
        }

        // The key is registered only after locking and validation both succeed; unlock removes it
        // again.
        addKey(name);
        return true;
	}

    @Override
	public boolean unlock(String uid,String name)
	throws IllegalStateException
	{
		// removeKey returns null when the key was not held, false while other keys remain, and
		// true when the last key was removed; only in that last case is the file lock released.
		Boolean empty=removeKey(name);
		if (empty==null)
		{
			return false;
		}
		else if (!empty)
		{
			return true;
		}
        return getSessionLock(uid,true).unlock(false);
	}


	/**
	 *	Loads an object based off of the uid/key combination.
	 *  @param uid String
	 *  @param key String
	 *  @return Object
	 */
    @Override
	public Object load(String uid,String key)
        throws InvalidSessionException 
	{

        // lock() reports whether this call acquired the lock; when the caller already holds it
        // through lock(uid,name), newLock stays false and the finally block leaves it held.
        boolean newLock=false;
        MPFileLock lock=getSessionLock(uid,true);
        try
        {
            try
            {
                newLock=lock.lock();
            }
            catch (FileNotFoundException e)
            {
                if (logger.isLoggable(Level.FINE))
                {
                    LogHelper.log(logger,Level.FINE,CLASS_NAME, "load", "SESSIONLOCK does not exist "+uid);
                }
                lockTable.remove(KEY_SESSIONLOCK);
                throw new InvalidSessionException(e,uid);
            }

            validateSessionInReq(uid);

            // The path is relative to the store, so key "cart" in session "abc" reads "abc/cart"
            // through the inherited read.
            String sfile=uid+'/'+key;
            return read(sfile);
        }
        finally
        {
            if (newLock && lock.isValid())
            {
                lock.unlock(false);
            }
        }
	}


	/**
	 *	Stores an object with a given key
	 *  @param uid String
	 *  @param key String
	 *  @param value Object
	 *  @return boolean
	 */
    @Override
	public boolean store(String uid,String key,Object value,Object oldValue)
        throws IllegalStateException, InvalidSessionException
    {
        boolean newLock=false;
        MPFileLock lock=getSessionLock(uid,true);
        try
        {
            try
            {
                newLock=lock.lock();
            }
            catch (FileNotFoundException e)
            {
                if (logger.isLoggable(Level.FINE))
                {
                    LogHelper.log(logger,Level.FINE, CLASS_NAME, "store", "SESSIONLOCK does not exist. "+uid);
                }
                lockTable.remove(KEY_SESSIONLOCK);
                throw new InvalidSessionException(e,uid);
            }

            // Validation also refreshes the access time once per request scope, so a store counts
            // as activity against the idle timeout.
            validateSessionInReq(uid);

            String sfile=uid+'/'+key;
            write(sfile,value);
        }
        finally
        {
            if (newLock && lock.isValid())
            {
                lock.unlock(false);
            }
        }
        return true;
    }

    @Override
    public List<String> list(String ctids,String root)
    {
        File listRoot=getSessionDataDir(ctids);
        if (root!=null && !root.equals("") && !root.equals("/"))
        {
            listRoot=new File(listRoot,root);
        }

        // Listing takes no session lock; it only builds the path below the session directory and
        // checks validity before reading.
        validateSessionInReq(ctids);

        return list(listRoot,root);
    }



	/**
	 *	Clears everything below the given root of the session's data directory.
	 *  @param uid session id
	 *  @param root path below the session data directory
	 */
	@Override
	public void clear(String uid,String root)
	{   
        File delDir=new File(getSessionDataDir(uid),root);

        MPFileLock lock=getSessionLock(uid,true);

        // The deletion runs before validation, and a failed validation is only logged, so clear
        // never throws InvalidSessionException.
        clear(delDir,lock);

        try
        {
            validateSessionInReq(uid);
        }
        catch(InvalidSessionException e)
        {
            if (logger.isLoggable(Level.FINE))
            {
                LogHelper.log(logger,Level.FINE, CLASS_NAME, "clear", "SESSIONLOCK does not exist. "+uid);
            }
        }
	}

	/**
	 *	Remove an item from the session
	 *  @param uid session id
	 *  @param root Property key
     *
	 */
    @Override
	public boolean delete(String uid, String root)
	{
		// Item files carry fileSuffix on disk, so the property key is extended with it before
		// deleting; as in clear, invalid sessions are logged, not reported.
		File f=new File(getSessionDataDir(uid),root+fileSuffix);

        MPFileLock lock=getSessionLock(uid,true);

        boolean retVal=delete(f,lock);

        try
        {
            validateSessionInReq(uid);
        }
        catch(InvalidSessionException e)
        {
            if (logger.isLoggable(Level.FINE))
            {
                LogHelper.log(logger,Level.FINE, CLASS_NAME,"delete", "SESSIONLOCK does not exist. "+uid);
            }
        }

        return retVal;
	}

    /**
     *  validate session against the idle and invalidation timeouts
     *  @param uid 
     *  @throws InvalidSessionException  if session is invalid
     **/

    public void validateSession(String uid)
        throws InvalidSessionException
    {
        // File.lastModified returns 0 for a missing file, so a session with no lock file or data
        // directory always counts as both idled and timed out.
        long ctime=getSessionLockFile(uid).lastModified();
        long atime=getSessionDataDir(uid).lastModified();

        long now=System.currentTimeMillis();

        // Example: with idleTimeout 1,800,000, a directory last touched 2,400,000 ms ago gives
        // 1,800,000 < 2,400,000, so the session has idled; a gap exactly equal to the timeout
        // still passes.
        boolean idled=idleTimeout<now-atime;
        boolean timedout=invalidationTimeout<now-ctime;

        if (logger.isLoggable(Level.FINEST))
        {
            LogHelper.log(logger,Level.FINE,CLASS_NAME,"validateSession",uid+" invalid="+(idled||timedout)+" idled="+idled+", timedout="+timedout+", now="+new Date(now)+", ctime="+new Date(ctime)+", atime="+new Date(atime));
        }

        // Removing the cached lock on failure forces the next operation to create a new MPFileLock
        // instead of reusing one for a dead session.
        if (idled||timedout)
        {
            lockTable.remove(KEY_SESSIONLOCK);
            throw new InvalidSessionException(uid,ctime,atime,idled,timedout);
        }
    }


    /**
     *  validate session from the request scope : validates that a session is valid
     *  and whether it has timed e.g. is timeout > currentTime - lastAccessTime hasnt occured
     *  @param uid 
     *  @throws InvalidSessionException  if session is invalid
     **/

    public void validateSessionInReq(String uid)
        throws InvalidSessionException
    {
        String ac=accessed.get(uid);
        
        // The reference comparison works because only the INVALID_SESSION constant itself is ever
        // stored; a null or INVALID entry sends the uid through the file-time checks again.
        if (ac==null || ac==INVALID_SESSION)
        {
            // marked invalid until validation succeeds
            accessed.put(uid,INVALID_SESSION);

            validateSession(uid); // throws InvalidSessionException

            // Reached only if validateSession did not throw, so the INVALID_SESSION marker put
            // before it stays whenever validation fails.
            accessed.put(uid,VALID_SESSION);

            updateAccessTime(uid);
        }
        else
        {
            if (logger.isLoggable(Level.FINEST))
            {
                LogHelper.log(logger,Level.FINE,CLASS_NAME,"validateSessionInReq",uid+" is validated (cached)");
            }
        }
    }

    /**
     *  set access time so that request scope know that time has been updated
     *  @param uid 
     **/
    public void updateAccessTime(String uid)
    {
        // Only the most recently touched uid is remembered, so repeated requests for one session
        // set the directory time once, while alternating uids touch it each time.
        String ac=accessed.get(KEY_ACCESSED);

        if (ac==null || !ac.equals(uid))
        {
            File sessionDataDir=new File(zoneStore,uid);
            long now=System.currentTimeMillis();
            sessionDataDir.setLastModified(now);
            accessed.put(KEY_ACCESSED,uid);
        }
    }

    @Override
    public void invalidateSession(String uid)
    {
        File lockFile = getSessionLockFile(uid);

        if (lockFile.exists()==true)
        {
            // The renamed lock file still ends in ".ser.lck", so removeExpiredSessions lists it
            // under the session name "INV_" plus uid, whose data directory is renamed to match.
            File invLockFile = new File(lockFile.getParentFile(), INVALID_MARKER + lockFile.getName());
            lockFile.renameTo(invLockFile);
            if (logger.isLoggable(Level.FINE))
            {
                LogHelper.log(logger,Level.FINE,CLASS_NAME, "invalidateSession", lockFile + " --> " + invLockFile);
            }

            // Back-dating to INVALID_TIME lets removeExpiredSessions recognise the session as
            // explicitly invalidated rather than merely idle.
            invLockFile.setLastModified(INVALID_TIME);
        }

        //directory
        File sessionDirFile = getSessionDataDir(uid);

        if (sessionDirFile.exists())
        {
            File invSessionDirFile = new File(sessionDirFile.getParentFile(),INVALID_MARKER + sessionDirFile.getName());
            sessionDirFile.renameTo(invSessionDirFile);
            if (logger.isLoggable(Level.FINE))
            {
                LogHelper.log(logger,Level.FINE,CLASS_NAME, "invalidateSession", sessionDirFile + " --> " + invSessionDirFile);
            }

            invSessionDirFile.setLastModified(INVALID_TIME);
        }
    }

    /**
     * With validate true the session is deleted only if it fails validation under the file lock;
     * with validate false it is deleted unconditionally.
     */
    protected void removeSession(String uid,boolean validate)
    {
        try
        {
            MPFileLock sessionlock=getSessionLock(uid,true);
            boolean live=false;
            try
            {
                // Checking again while holding the lock prevents deleting a session that was used
                // between the sweep's first check and this call.
                sessionlock.lock();
                if(validate)
                {
                    validateSession(uid); // throws if the session has expired
                    live=true;
                }
                else
                {
                    FileUtils.deleteDir(getSessionDataDir(uid));
                }
            }
            catch (InvalidSessionException e)
            {
                FileUtils.deleteDir(getSessionDataDir(uid));
            }
            finally
            {
                if (sessionlock.isValid())
                {
                    sessionlock.unlock(true);
                }

                // The lock file is back-dated before deletion, so if the delete fails the next
                // sweep still treats it as explicitly invalidated and retries.
                if (!live)
                {
                    File lockFile = getSessionLockFile(uid);
                    lockFile.setLastModified(INVALID_TIME); //permanent removal
                    lockFile.delete();
                }
                // The cached lock refers to this removed session and is always dropped, whether
                // the session survived or not.
                lockTable.remove(KEY_SESSIONLOCK);
            }
        }
        catch(FileNotFoundException e)
        {
            // A missing lock file means the session is already gone; it is only logged.
            if (logger.isLoggable(Level.FINE))
            {
                LogHelper.log(logger,Level.FINE,CLASS_NAME,"invalidateSession","SESSIONLOCK does not exist "+uid);
            }
       }
    }

    @Override
    public void newSession(String uid)
    {
        // An empty uid would make the data directory the zone store itself, so both null and ""
        // are rejected.
        if (uid==null || uid.equals(""))
        {
            throw new IllegalStateException("Cannot set sessionId = '"+uid+"'");
        }

        try
        {
            long now=System.currentTimeMillis();
            boolean newFile=false;

            File lockFile=getSessionLockFile(uid);
            // For an existing session the lock file's time is reset to now, which restarts the
            // invalidation timeout.
            newFile=lockFile.createNewFile();
            if (!newFile)
            {
                lockFile.setLastModified(now);
            }

            File sessionDataDir=getSessionDataDir(uid);
            boolean newDir=sessionDataDir.mkdir();
            // newFile is true only when both the lock file and the directory were created here,
            // and is used just for logging.
            newFile=newDir && newFile;

            if (logger.isLoggable(Level.FINE))
            {
                LogHelper.log(logger,Level.FINE,CLASS_NAME, "newSession" ,"SESSIONLOCK created: "+uid+" new="+newFile);
            }

            // Dropping the cached lock makes the next getSessionLock build a lock for this uid
            // rather than reuse one cached for an earlier session.
            lockTable.remove(KEY_SESSIONLOCK);

            // mkdir also returns false for an existing directory, so failure is detected by
            // checking existence.
            if (!sessionDataDir.exists())
            {
                throw new RuntimeException("Unable to create "+sessionDataDir);
            }
        }
        catch (IOException e)
        {
            if (logger.isLoggable(Level.FINE))
            {
                LogHelper.log(logger,Level.FINE, CLASS_NAME, "newSession" ,"SESSIONLOCK not created: "+uid,e);
            }
            throw new RuntimeException("Unable to create session: "+uid,e);
        }
    }

    private File getSessionLockFile(String uid)
    {
        return new File(metaDir,uid+fileSuffix+".lck");
    }

    private File getSessionDataDir(String uid)
    {
        return new File(zoneStore,uid);
    }

    protected MPFileLock getSessionLock(String uid,boolean create)
    {
        // The cache holds a single entry under KEY_SESSIONLOCK whatever uid is passed, which is
        // why every path that ends or replaces a session removes it.
        MPFileLock lock=(MPFileLock)lockTable.get(KEY_SESSIONLOCK);
        if (lock==null && create)
        {
            lock=new MPFileLock(getSessionLockFile(uid),getLockObject(uid),waitMax);
            lockTable.put(KEY_SESSIONLOCK,lock);

            if (logger.isLoggable(Level.FINE))
            {
                LogHelper.log(logger,Level.FINE,CLASS_NAME, "getSessionLock" ,"SESSIONLOCK created "+lock+" for "+uid);
            }
        }
        else
        {
            if (logger.isLoggable(Level.FINE))
            {
                LogHelper.log(logger,Level.FINE,CLASS_NAME, "getSessionLock" ,"SESSIONLOCK fetched "+lock+" for "+uid);
            }
        }

        return lock;
    }

    @Override
    public void clearThreadData()
    {

        // A lock still valid at the end of the thread's work is released here so its lock file is
        // not left locked.
        MPFileLock lock=(MPFileLock)lockTable.get(KEY_SESSIONLOCK);
        if (lock!=null && lock.isValid())
        {
            if (logger.isLoggable(Level.FINE))
            {
                LogHelper.log(logger,Level.FINE, CLASS_NAME, "clearThreadData" ,lock+" "+KEY_SESSIONLOCK+" Lock was left over");
            }
            lock.unlock(false);
        }

        accessed.clear();

        super.clearThreadData();
    }

    @Override
    public int removeExpiredSessions(int howmany)
    {
        // The "data" and "meta" subdirectories of the zone store are deleted on every sweep,
        // before sessions are inspected.
        cleanupOldStores();

        int actual=0;
        String[] sessions=metaDir.list(new FilenameFilter()
        {
            @Override
            public boolean accept(File dir, String name)
            {
                return name.endsWith(".ser.lck");
            }
        });

        if (sessions!=null)
        {
            for (String session : sessions)
            {
                if (logger.isLoggable(Level.FINE))
                {
                    LogHelper.log(logger, Level.FINE, CLASS_NAME, "removeExpiredSessions", "Inspecting " + session);
                }
                
                // Strips the eight characters of ".ser.lck" that the filter matched, leaving the
                // uid passed to validateSession.
                session=session.substring(0,session.length()-8);
                try
                {
                    validateSession(session);
                }
                catch(InvalidSessionException e)
                {
                    // Sessions that only passed the invalidation timeout, without idling or being
                    // marked, are not removed here.
                    if (e.atime==INVALID_TIME || e.ctime==INVALID_TIME)
                    {
                        if (logger.isLoggable(Level.FINE))
                        {
                            LogHelper.log(logger, Level.FINE, CLASS_NAME, "removeExpiredSessions", session + " was explicitly invalidated");
                        }
                        removeSession(session,false);
                        actual++;
                    }
                    else if (e.idled)
                    {
                        // Idle sessions are removed with validation, so one renewed since the
                        // first check survives; it still adds to actual.
                        removeSession(session,true);
                        actual++;
                    }
                }

                // Stops once howmany sessions are removed; with howmany of zero or less this never
                // matches, so every listed session is inspected.
                if (actual==howmany)
                {
                    break;
                }
            }
        }

        if (logger.isLoggable(Level.FINE))
        {
            LogHelper.log(logger, Level.FINE, CLASS_NAME, "removeExpiredSessions", "Attempted to remove " + howmany+", actual="+actual);
        }

        return actual;
    }

    private void cleanupOldStores()
    {
        ToolsUtils.deleteDir(new File(zoneStore,"data"));
        ToolsUtils.deleteDir(new File(zoneStore,"meta"));
    }
}
