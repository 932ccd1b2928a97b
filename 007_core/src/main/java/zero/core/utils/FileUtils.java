package zero.core.utils;

import java.io.File;

/**
 * File helpers.
 */
public final class FileUtils {

	private FileUtils() {
	}

	/**
	 * True for an absolute path of an existing file; any other path (such as "/index.gt") names a
	 * file of the application.
	 */
	public static boolean isAbsolute(File file) {
		return file.isAbsolute() && file.exists();
	}

	/** The part after the last '.', or "" when there is none. */
	public static String getFileExtension(String fileName) {
		int dot = fileName.lastIndexOf('.');
		return dot < 0 ? "" : fileName.substring(dot + 1);
	}

	/** Deletes the folder with everything in it. */
	public static boolean deleteDir(File dir) {
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteDir(child);
			}
		}
		return dir.delete();
	}
}
