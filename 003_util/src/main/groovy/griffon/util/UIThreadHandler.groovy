/*
 * Runs Runnables relative to a UI toolkit's thread.
 */
package griffon.util

interface UIThreadHandler {
    boolean isUIThread()

    void executeAsync(Runnable runnable)

    void executeSync(Runnable runnable)

    void executeOutside(Runnable runnable)
}
