package zero.core.etags;

import zero.core.context.GlobalContext;

/**
 * The ETag header of a response.
 */
public final class Etag {

	private Etag() {
	}

	public static void setEtagHeader(String etag) {
		GlobalContext.zput("/request/headers/out/ETag", "\"" + etag + "\"");
	}
}
