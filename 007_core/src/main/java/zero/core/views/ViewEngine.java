/*
 * Renders the template path held in /request/view into the request writer. It defaults the content
 * type to HTML in UTF-8 only when nothing has set a type earlier.
 */
package zero.core.views;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Writer;

import zero.core.context.GlobalContext;
import zero.core.context.GlobalContextURIs;
import zero.core.groovysupport.GroovySupport;

/**
 * Renders the view that /request/view names (a .gt template of app/views) as the response.
 */
public final class ViewEngine {

	private ViewEngine() {
	}

	public static void render() {
		String view = GlobalContext.zget("/request/view");
		try {
			if (!GlobalContext.zcontains(GlobalContextURIs.Request.Headers.OUT_CONTENT_TYPE)) {
				GlobalContext.zput(GlobalContextURIs.Request.Headers.OUT_CONTENT_TYPE, "text/html; charset=UTF-8");
			}
			Writer writer = GlobalContext.zget(GlobalContextURIs.Request.WRITER);
			GroovySupport.invokeTemplate(new File(view)).writeTo(writer);
		} catch (FileNotFoundException e) {
			ErrorPage.send(500, null, "no view " + view);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
