/*
 * Serves a directory listing for GET: onGET takes the path from the event context, and
 * returnDirectoryListing lists its children, sorts them by name, publishes path and list into the
 * request context, then renders the configured directory view. POST, PUT and DELETE are each
 * rejected with a 405 status and an Allow header.
 */
package zero.core.fileserver;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zero.core.context.GlobalContext;
import zero.core.utils.VDirectory;
import zero.core.views.ErrorPage;
import zero.core.views.ViewEngine;

public class DirectoryBrowser
{
  public void onGET()
  {
    String path = (String)GlobalContext.zget(FileServer.EVENT_PATH, null);
    returnDirectoryListing(path);
  }


  public void onPOST()
  {
    Map<String, Object> headers = new HashMap<String, Object>();
    headers.put("Allow", "GET, HEAD");
    // The same 405 reply with an Allow header of "GET, HEAD" is built separately in onPUT and
    // onDELETE, so a change here must be repeated there.
    ErrorPage.send(405, headers, null);
  }


  public void onPUT()
  {
    Map<String, Object> headers = new HashMap<String, Object>();
    headers.put("Allow", "GET, HEAD");
    ErrorPage.send(405, headers, null);
  }


  public void onDELETE()
  {
    Map<String, Object> headers = new HashMap<String, Object>();
    headers.put("Allow", "GET, HEAD");
    ErrorPage.send(405, headers, null);
  }

  
  private static void returnDirectoryListing(String path)
  {
    List<File> children = VDirectory.listFiles(path);

    // sort
    Collections.sort(children, new Comparator<File>()
    {
      @Override
      public int compare(final File file1, final File file2)
      {
        return file1.getName().compareTo(file2.getName());
      }
    });

    // The directory and its sorted contents must be in the request context before
    // ViewEngine.render runs, because the template reads them from there.
    GlobalContext.zput("/request/directory", path);
    GlobalContext.zput("/request/dirContents", children);

    // The template is not fixed here; it comes from the /config/fileserver/directoryView setting
    // and is handed to the view engine through /request/view.
    String templateName = (String)GlobalContext.zget("/config/fileserver/directoryView");
    GlobalContext.zput("/request/view", templateName);
    ViewEngine.render();
  }
}
