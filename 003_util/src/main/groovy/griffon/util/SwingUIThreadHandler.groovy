/*
 * Runs Runnables relative to the Swing event dispatch thread: queued later, run and awaited, or
 * kept off it.
 */
package griffon.util

import javax.swing.SwingUtilities

class SwingUIThreadHandler implements UIThreadHandler {

    boolean isUIThread() {
        SwingUtilities.isEventDispatchThread()
    }

    void executeAsync(Runnable runnable) {
        SwingUtilities.invokeLater(runnable)
    }

    void executeSync(Runnable runnable) {
        // Runs inline when already on the dispatch thread, because invokeAndWait cannot be called
        // from that thread.
        if(isUIThread()) runnable.run()
        else SwingUtilities.invokeAndWait(runnable)
    }

    void executeOutside(Runnable runnable) {
        // On the dispatch thread the task gets a new thread, so it doesn't block the UI.
        if(!isUIThread()) runnable.run()
        else Thread.start(runnable)
    }
}
