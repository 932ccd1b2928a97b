/*
 * Asks the JDK's file name map about the name "file." plus the extension, adds css and js when the
 * map knows neither, and falls back to application/octet-stream.
 */
package zero.core.fileserver;

import java.net.URLConnection;

/**
 * Content types by file extension.
 */
public final class MimeUtils {

	private MimeUtils() {
	}

	public static String getContentTypeForFileExtension(String extension) {
		String type = extension == null ? null : URLConnection.getFileNameMap().getContentTypeFor("file." + extension);
		if (type == null && "css".equalsIgnoreCase(extension)) {
			type = "text/css";
		} else if (type == null && "js".equalsIgnoreCase(extension)) {
			type = "application/javascript";
		}
		return type == null ? "application/octet-stream" : type;
	}
}
