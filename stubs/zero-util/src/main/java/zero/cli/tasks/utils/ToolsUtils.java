/* Stand-in for the outside zero.cli command-line tools (not served); 007 uses only this member. */
package zero.cli.tasks.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

public final class ToolsUtils {

	private ToolsUtils() {
	}

	/** Deletes the folder and all below it; a missing folder is left as it is. */
	public static boolean deleteDir(File dir) {
		if (!dir.exists()) {
			return false;
		}
		try (Stream<Path> paths = Files.walk(dir.toPath())) {
			paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
		} catch (IOException e) {
			return false;
		}
		return !dir.exists();
	}
}
