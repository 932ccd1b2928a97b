/*
 * Splits a multipart/form-data request body on its boundary and handles each part by its
 * Content-Disposition. A part with only a name adds a request parameter; a part with a filename is
 * written to a temporary file and recorded in the files map under its name. The caller keeps that
 * map and passes it to cleanup to delete the files.
 */
package zero.core.cfadapter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a multipart/form-data body: its fields become request parameters, its files are saved to
 * temporary files, each described by fileName, contentType and tempFile; cleanup deletes them.
 */
public final class MultipartFormData {

	private MultipartFormData() {
	}

	@SuppressWarnings("unchecked")
	public static void process(ZeroHttpRequestImpl req, Map<String, Map<String, String>[]> files) throws IOException {
		String contentType = req.getContentType();
		int at = contentType.indexOf("boundary=");
		if (at < 0) {
			throw new IOException("No boundary in " + contentType);
		}
		// The 9 skips "boundary="; for boundary="xyz"; charset=x the text before ";", without
		// quotes, gives the separator "--xyz".
		String boundary = "--" + contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
		// ISO-8859-1 keeps one char per byte, so file bytes survive the splitting.
		String body = new String(req.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
		for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
			int headerEnd = part.indexOf("\r\n\r\n");
			if (headerEnd < 0) {
				// The preamble before the first boundary and the "--" after the last one have no
				// blank line, so they are skipped.
				continue;
			}
			String headers = part.substring(0, headerEnd);
			// Drops the CRLF before the next boundary; Math.max keeps the end from falling before
			// the start when a part is too short.
			String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
			String name = headerParameter(headers, "name");
			String fileName = headerParameter(headers, "filename");
			if (name == null) {
				continue;
			}
			if (fileName == null) {
				// Field bytes were held as ISO-8859-1 chars; turning them back into bytes and
				// decoding them as UTF-8 restores the text.
				req.addParam(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
				continue;
			}
			File temp = File.createTempFile("upload", null);
			Files.write(temp.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
			Map<String, String> file = new HashMap<String, String>();
			file.put("fileName", fileName);
			file.put("contentType", headerValue(headers, "Content-Type"));
			file.put("tempFile", temp.getPath());
			Map<String, String>[] known = files.get(name);
			// Grows the array by one per file, so several files under one name are all kept in
			// arrival order.
			Map<String, String>[] all = new Map[known == null ? 1 : known.length + 1];
			if (known != null) {
				System.arraycopy(known, 0, all, 0, known.length);
			}
			all[all.length - 1] = file;
			files.put(name, all);
		}
	}

	private static String headerValue(String headers, String name) {
		for (String line : headers.split("\r\n")) {
			if (line.toLowerCase().startsWith(name.toLowerCase() + ":")) {
				return line.substring(name.length() + 1).trim();
			}
		}
		return null;
	}

	private static String headerParameter(String headers, String parameter) {
		String disposition = headerValue(headers, "Content-Disposition");
		if (disposition != null) {
			for (String item : disposition.split(";")) {
				String[] pair = item.trim().split("=", 2);
				// Parameter names must match exactly, so "filename" is never taken for "name".
				if (pair.length == 2 && pair[0].equals(parameter)) {
					return pair[1].replace("\"", "");
				}
			}
		}
		return null;
	}

	public static void cleanup(Map<String, Map<String, String>[]> files) {
		if (files != null) {
			for (Map<String, String>[] list : files.values()) {
				for (Map<String, String> file : list) {
					new File(file.get("tempFile")).delete();
				}
			}
		}
	}
}
