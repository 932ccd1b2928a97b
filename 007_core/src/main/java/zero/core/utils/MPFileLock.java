package zero.core.utils;

import java.io.FileNotFoundException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A lock on an existing lock file, held against the threads of this process (waiting on the
 * monitor given) and against other processes (a file-system lock), waiting at most waitMax
 * milliseconds.
 */
public class MPFileLock {

	/** The lock files held in this process; a concurrent set, since callers guard it with different monitors. */
	private static final Set<String> held = ConcurrentHashMap.newKeySet();

	private final File file;
	private final Object monitor;
	private final long waitMax;
	private RandomAccessFile channel;
	private FileLock lock;

	public MPFileLock(File file, Object monitor, long waitMax) {
		this.file = file;
		this.monitor = monitor;
		this.waitMax = waitMax;
	}

	/** Takes the lock; false when this object holds it already. */
	public boolean lock() throws FileNotFoundException {
		if (isValid()) {
			return false;
		}
		if (!file.exists()) {
			throw new FileNotFoundException(file.getPath());
		}
		String path = file.getAbsolutePath();
		synchronized (monitor) {
			long end = System.currentTimeMillis() + waitMax;
			while (held.contains(path)) {
				long left = end - System.currentTimeMillis();
				if (left <= 0) {
					throw new IllegalStateException("Waited " + waitMax + " ms for the lock " + file);
				}
				try {
					monitor.wait(left);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					throw new IllegalStateException("Interrupted waiting for the lock " + file, e);
				}
			}
			held.add(path);
		}
		try {
			channel = new RandomAccessFile(file, "rw");
			lock = channel.getChannel().lock();
			return true;
		} catch (IOException e) {
			unlock(false);
			if (e instanceof FileNotFoundException) {
				throw (FileNotFoundException) e;
			}
			throw new IllegalStateException("Cannot lock " + file, e);
		}
	}

	/**
	 * Gives the lock back; true if it was held. fileGoes tells that the lock file is deleted next,
	 * which changes nothing here, since the lock is always let go whole.
	 */
	public boolean unlock(boolean fileGoes) {
		boolean wasHeld = channel != null;
		try {
			if (lock != null) {
				lock.release();
			}
			if (channel != null) {
				channel.close();
			}
		} catch (IOException e) {
			// closed with its file
		}
		lock = null;
		channel = null;
		if (wasHeld) {
			synchronized (monitor) {
				held.remove(file.getAbsolutePath());
				monitor.notifyAll();
			}
		}
		return wasHeld;
	}

	public boolean isValid() {
		return lock != null && lock.isValid();
	}

	@Override
	public String toString() {
		return "MPFileLock[" + file + (isValid() ? ", held]" : "]");
	}
}
