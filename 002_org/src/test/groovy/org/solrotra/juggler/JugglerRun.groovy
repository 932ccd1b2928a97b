/*
 * Starts the game on libGDX's headless backend with its own preferences folder and lets test code
 * run on the game's render thread. onGame posts a closure, blocks for up to five seconds, and
 * returns its result or rethrows its failure on the test thread. waitFor polls a condition through
 * onGame, and the input helpers call the current input processor directly. stop ends the app and
 * deletes the folder.
 */
package org.solrotra.juggler

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.headless.HeadlessApplication
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import stubs.gdx.headless.HeadlessDisplay

/**
 * Runs the game on the headless backend and posts work and input to its render thread.
 */
class JugglerRun {
    static final int WIDTH = 800
    static final int HEIGHT = 480
    final JugglerGame game = new JugglerGame()
    final String prefsFolder = '.juggler-test-' + System.nanoTime()
    HeadlessApplication app

    JugglerRun start() {
        app = new HeadlessApplication(HeadlessDisplay.wrap(game, WIDTH, HEIGHT),
                new HeadlessApplicationConfiguration(preferencesDirectory: prefsFolder))
        this
    }

    def onGame(Closure work) {
        def done = new CountDownLatch(1)
        def result = null
        Throwable failure = null
        app.postRunnable {
            try { result = work() } catch (Throwable t) { failure = t } finally { done.countDown() }
        }
        // If the render thread does not run the work within five seconds, the test fails here
        // rather than hanging.
        assert done.await(5, TimeUnit.SECONDS)
        if (failure) throw failure
        result
    }

    void waitFor(Closure<Boolean> condition) {
        long end = System.currentTimeMillis() + 8000
        while (!onGame(condition)) {
            assert System.currentTimeMillis() < end, 'condition not met in time'
            sleep 20
        }
    }

    void key(int keycode) {
        onGame { Gdx.input.inputProcessor.keyDown(keycode) }
    }

    void typed(char character) {
        onGame { Gdx.input.inputProcessor.keyTyped(character) }
    }

    /** Touches at fractions of the screen, y counted from the top. */
    void touch(double x, double y) {
        // For example, touch(0.5, 0.5) gives the pixel (400, 240).
        onGame { Gdx.input.inputProcessor.touchDown((int) (x * WIDTH), (int) (y * HEIGHT), 0, 0) }
    }

    void stop() {
        app.exit()
        // exit only asks the loop to end, so the pause gives it time to stop before the
        // preferences folder is deleted.
        sleep 100
        new File(System.getProperty('user.home'), prefsFolder).deleteDir()
    }
}
