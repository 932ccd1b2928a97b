package zero.core.handlers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import zero.core.context.GlobalContext;
import zero.core.context.GlobalContextURIs;
import zero.core.events.EventEngine;
import zero.core.events.dispatcher.EventDispatcher;
import zero.core.fileserver.DirectoryBrowser;
import zero.core.fileserver.FileServer;
import zero.core.groovysupport.GroovySupport;
import zero.core.utils.FileUtils;
import zero.core.utils.VDirectory;
import zero.core.views.ErrorPage;

/**
 * Handles a request by its path under the app's public folder: a .groovy script runs its method
 * on + request method (onGET, ...) or else its body, a .gt template is rendered, a folder is
 * listed by the DirectoryBrowser, any other file is served by the FileServer; nothing found, or a
 * path that climbs above public, is a 404. Then the "requestEnd" event fires and the response is
 * committed.
 */
public class DefaultRequestHandler {

	private static final List<String> METHOD_GROUP = Arrays.asList("onGET", "onPOST", "onPUT", "onDELETE");

	public void onRequest(IResponseCommitter committer) {
		try {
			if (!GlobalContext.zcontains(GlobalContextURIs.Request.STATUS)) {
				GlobalContext.zput(GlobalContextURIs.Request.STATUS, 200);
				handle();
			}
		} catch (NoSuchMethodException e) {
			ErrorPage.send(405, null, e.getMessage());
		} catch (Exception e) {
			ErrorPage.send(500, null, e);
		}
		try {
			EventEngine.fire("requestEnd", null, EventDispatcher.INSTANCE, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			committer.commit();
		}
	}

	private void handle() throws IOException, NoSuchMethodException {
		String path = GlobalContext.zget(GlobalContextURIs.Request.PATH);
		String method = "on" + GlobalContext.zget(GlobalContextURIs.Request.METHOD);
		File file = Paths.get("public" + path).normalize().startsWith("public") ? VDirectory.getVFile("public" + path) : null;
		if (file == null) {
			ErrorPage.send(404, null, path);
			return;
		}
		String extension = FileUtils.getFileExtension(file.getName());
		Object handler;
		if (file.isDirectory()) {
			GlobalContext.zput(FileServer.EVENT_PATH, "public" + path);
			handler = new DirectoryBrowser();
		} else if (extension.equals("groovy")) {
			GroovySupport.invokeMethodThenScript(file, method, METHOD_GROUP, null);
			return;
		} else if (extension.equals("gt")) {
			GlobalContext.zput(GlobalContextURIs.Request.Headers.OUT_CONTENT_TYPE, "text/html; charset=UTF-8");
			GroovySupport.invokeTemplate(file).writeTo((Writer) GlobalContext.zget(GlobalContextURIs.Request.WRITER));
			return;
		} else {
			GlobalContext.zput(FileServer.EVENT_PATH, file.getPath());
			GlobalContext.zput(FileServer.EVENT_EXTENSION, extension);
			handler = new FileServer();
		}
		try {
			handler.getClass().getMethod(method).invoke(handler);
		} catch (NoSuchMethodException e) {
			ErrorPage.send(405, null, null);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
