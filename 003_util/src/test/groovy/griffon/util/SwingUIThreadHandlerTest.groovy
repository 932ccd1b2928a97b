/*
 * Checks the Swing handler's three modes against the event dispatch thread: async work runs later
 * on that thread, sync work runs on it and is waited for, and outside work runs off it, inline
 * when the caller is already off it. The tests run on the JUnit thread, so results set on the
 * event thread are read after a latch or a blocking call.
 */
package griffon.util

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.swing.SwingUtilities
import org.junit.Test

import static org.junit.Assert.*

class SwingUIThreadHandlerTest {
    UIThreadHandler handler = new SwingUIThreadHandler()

    @Test
    void asyncRunsLaterOnTheEventThread() {
        def latch = new CountDownLatch(1)
        boolean onEdt = false
        handler.executeAsync { onEdt = handler.isUIThread(); latch.countDown() }
        assertTrue latch.await(5, TimeUnit.SECONDS)
        assertTrue onEdt
    }

    @Test
    void syncIsAwaitedOnTheEventThreadAndRunsInlineThere() {
        boolean onEdt = false
        handler.executeSync { onEdt = handler.isUIThread() }
        assertTrue onEdt
        boolean innerOnEdt = false
        // SwingUtilities.invokeAndWait throws when called on the event thread, so passing here
        // means executeSync runs the work directly when it is already on that thread.
        SwingUtilities.invokeAndWait { handler.executeSync { innerOnEdt = handler.isUIThread() } }
        assertTrue innerOnEdt
    }

    @Test
    void outsideLeavesTheEventThread() {
        assertFalse handler.isUIThread()
        Thread caller = Thread.currentThread(), ran = null
        handler.executeOutside { ran = Thread.currentThread() }
        assertSame caller, ran
        def latch = new CountDownLatch(1)
        boolean onEdt = true
        SwingUtilities.invokeAndWait { handler.executeOutside { onEdt = handler.isUIThread(); latch.countDown() } }
        assertTrue latch.await(5, TimeUnit.SECONDS)
        assertFalse onEdt
    }
}
