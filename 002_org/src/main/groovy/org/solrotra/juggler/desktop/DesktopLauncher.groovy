/*
 * Starts the game in an 800x480 LWJGL3 window, or with --headless on libGDX's headless backend,
 * for machines without GL (nothing is shown there).
 */
package org.solrotra.juggler.desktop

import com.badlogic.gdx.backends.headless.HeadlessApplication
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration
import org.solrotra.juggler.JugglerGame
import stubs.gdx.headless.HeadlessDisplay

class DesktopLauncher {
    static void main(String[] args) {
        if ('--headless' in args) {
            new HeadlessApplication(HeadlessDisplay.wrap(new JugglerGame(), 800, 480))
            return
        }
        def config = new Lwjgl3ApplicationConfiguration()
        config.title = 'Juggler'
        config.setWindowedMode(800, 480)
        new Lwjgl3Application(new JugglerGame(), config)
    }
}
