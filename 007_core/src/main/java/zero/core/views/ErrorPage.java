/*
 * Stores the status and each given header under /request/headers/out/, sets a plain UTF-8 text
 * type and prints "Error <status>" to the request writer. When there is a message it adds ":
 * <message>", so 500 with "no view x" prints "Error 500: no view x".
 */
package zero.core.views;

import java.io.PrintWriter;
import java.util.Map;

import zero.core.context.GlobalContext;
import zero.core.context.GlobalContextURIs;

/**
 * Answers a request with an error status, extra headers and a short text page.
 */
public final class ErrorPage {

	private ErrorPage() {
	}

	public static void send(int status, Map<String, Object> headers, Object message) {
		GlobalContext.zput(GlobalContextURIs.Request.STATUS, status);
		if (headers != null) {
			for (Map.Entry<String, Object> header : headers.entrySet()) {
				GlobalContext.zput("/request/headers/out/" + header.getKey(), header.getValue());
			}
		}
		GlobalContext.zput(GlobalContextURIs.Request.Headers.OUT_CONTENT_TYPE, "text/plain; charset=UTF-8");
		PrintWriter writer = GlobalContext.zget(GlobalContextURIs.Request.WRITER);
		writer.print("Error " + status + (message == null ? "" : ": " + message));
	}
}
