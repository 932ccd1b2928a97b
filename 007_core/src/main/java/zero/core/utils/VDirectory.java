package zero.core.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import zero.core.context.GlobalContext;

/**
 * The application's virtual directory: a relative path is looked up in the application root
 * (/config/root) first, then in the roots of its dependencies (/config/dependencies).
 */
public final class VDirectory {

	private VDirectory() {
	}

	private static List<File> roots() {
		List<File> roots = new ArrayList<File>();
		roots.add(new File(GlobalContext.zget("/config/root", ".")));
		List<String> dependencies = GlobalContext.zget("/config/dependencies");
		if (dependencies != null) {
			for (String dependency : dependencies) {
				roots.add(new File((String) GlobalContext.zget("/config/dependencies/" + dependency)));
			}
		}
		return roots;
	}

	/** The first existing file at the path in the roots, or null. */
	public static File getVFile(String path) {
		for (File root : roots()) {
			File file = new File(root, path);
			if (file.exists()) {
				return file;
			}
		}
		return null;
	}

	/** The files in the folder at the path across all roots; the first root wins on a name. */
	public static List<File> listFiles(String path) {
		Map<String, File> files = new LinkedHashMap<String, File>();
		for (File root : roots()) {
			File[] children = new File(root, path).listFiles();
			if (children != null) {
				for (File child : children) {
					if (!files.containsKey(child.getName())) {
						files.put(child.getName(), child);
					}
				}
			}
		}
		return new ArrayList<File>(files.values());
	}
}
