package zero.core.context.zones;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import zero.core.context.Context;
import zero.core.context.GlobalContext;
import zero.core.utils.FileUtils;
import zero.core.utils.MPFileLock;

/**
 * Keeps the values of a persistent zone as files under its folder, <userZone/storeDir or
 * the app's .zero/zones>/<zone>: the value at "a/b" in the file a/b.ser.
 */
public class GCFileStore {

	protected final PersistentZoneHandler zoneHandler;
	protected final GCSerializer serializer;
	protected final String zonePrefix;
	protected final File zoneStore;
	protected final String fileSuffix = ".ser";
	/** Longest wait for a lock, in milliseconds. */
	protected final long waitMax = 30000;
	/** The locks the current thread holds, by name. */
	protected final ThreadData<Object> lockTable;
	/** The keys the current thread has locked. */
	private final ThreadLocal<Set<String>> keys = ThreadLocal.withInitial(HashSet::new);

	public GCFileStore(PersistentZoneHandler zoneHandler, GCSerializer serializer) {
		this.zoneHandler = zoneHandler;
		this.serializer = serializer;
		this.zonePrefix = zoneHandler.name;
		String root = GlobalContext.zget("/config/userZone/storeDir",
				new File(GlobalContext.zget("/config/root", "."), ".zero/zones").getPath());
		this.zoneStore = new File(root, zonePrefix);
		zoneStore.mkdirs();
		this.lockTable = new ThreadData<Object>("locks" + zonePrefix);
	}

	/** The value kept in the file (its name without the suffix), or Context.NO_VALUE. */
	protected Object read(String name) {
		File file = new File(zoneStore, name + fileSuffix);
		if (!file.isFile()) {
			return Context.NO_VALUE;
		}
		try (InputStream in = new FileInputStream(file)) {
			return serializer.read(in);
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("Cannot read " + file, e);
		}
	}

	/** Writes the value whole, so a reader never sees half of it. */
	protected void write(String name, Object value) {
		File file = new File(zoneStore, name + fileSuffix);
		file.getParentFile().mkdirs();
		File part = new File(file.getPath() + ".part");
		try {
			try (OutputStream out = new FileOutputStream(part)) {
				serializer.write(value, out);
			}
			Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot write " + file, e);
		}
	}

	/** The names in the folder: values without their suffix, and folders of values. */
	protected List<String> list(File dir, String root) {
		List<String> names = new ArrayList<String>();
		String[] files = dir.list();
		if (files != null) {
			for (String file : files) {
				if (file.endsWith(fileSuffix) || new File(dir, file).isDirectory()) {
					names.add(file.endsWith(fileSuffix) ? file.substring(0, file.length() - fileSuffix.length()) : file);
				}
			}
		}
		return names;
	}

	/** Deletes the folder's values under the lock. */
	protected void clear(File dir, MPFileLock lock) {
		boolean newLock = lockQuietly(lock);
		try {
			FileUtils.deleteDir(dir);
		} finally {
			if (newLock) {
				lock.unlock(false);
			}
		}
	}

	/** Deletes the value's file under the lock; true if there was one. */
	protected boolean delete(File file, MPFileLock lock) {
		boolean newLock = lockQuietly(lock);
		try {
			return file.delete();
		} finally {
			if (newLock) {
				lock.unlock(false);
			}
		}
	}

	/** A lock whose file is gone is not taken. */
	private static boolean lockQuietly(MPFileLock lock) {
		try {
			return lock.lock();
		} catch (FileNotFoundException e) {
			return false;
		}
	}

	/** Notes a key the thread has locked. */
	protected void addKey(String name) {
		keys.get().add(name);
	}

	/** Forgets a locked key: null if it was not locked, else whether no key is left. */
	protected Boolean removeKey(String name) {
		return keys.get().remove(name) ? keys.get().isEmpty() : null;
	}

	public void clearThreadData() {
		lockTable.clear();
		keys.get().clear();
	}
}
