/*
 * Starts the game by passing one shared AssetManager to the Fonts, Sounds and Textures load
 * methods, then shows a loading screen that hands off to the splash screen. One published input
 * stream is shared by all subscribers; here it lets M toggle music mute, stored in preferences,
 * and D toggle the debug flag. On resume, a new loading screen is placed in front of the current
 * screen. The static helpers add or remove processors on the global input processor, which they
 * cast to an InputMultiplexer.
 */
package org.solrotra.juggler

import com.badlogic.gdx.Game
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Input
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.InputProcessor
import com.badlogic.gdx.Preferences
import com.badlogic.gdx.assets.AssetManager

import org.solrotra.juggler.screens.LoadingScreen
import org.solrotra.juggler.screens.SplashScreen
import org.solrotra.juggler.utils.Fonts
import org.solrotra.juggler.utils.Sounds
import org.solrotra.juggler.utils.Textures

import rx.GdxObservable
import rx.libgdx.events.input.InputEvent
import rx.libgdx.sources.GdxInputEventSource
import rx.observables.ConnectableObservable

class JugglerGame extends Game {

    AssetManager manager = new AssetManager()
    ConnectableObservable<InputEvent> input
    Preferences prefs

    boolean debug = false

    @Override
    void create() {
        Fonts.instance.load manager
        Sounds.instance.load manager
        Textures.instance.load manager

        // Stops the Android back key from closing the app, so the game can handle it.
        Gdx.input.catchBackKey = true

        // publish() makes one shared stream, and connect() starts it, so later subscribers all get
        // the same events.
        input = GdxObservable.fromInput().publish()
        input.connect()

        def loadingScreen = new LoadingScreen()
        loadingScreen.game = this

        def splashScreen = new SplashScreen()
        splashScreen.game = this

        loadingScreen.next = splashScreen
        this.screen = loadingScreen

        prefs = Gdx.app.getPreferences 'juggler.prefs'
        // M toggles the music, D toggles debug mode
        GdxInputEventSource.keyDown(input).subscribe {
            switch (it.keycode) {
                case Input.Keys.M:
                    this.mute()
                    break
                case Input.Keys.D:
                    debug = !debug
                    break
            }
        }
    }

    @Override
    void resume() {
        super.resume()
        // reload assets before going back to the current screen
        def loadingScreen = new LoadingScreen()
        loadingScreen.game = this
        // This must run before the screen is replaced on the next line, so that the current screen
        // is captured as the one to return to.
        loadingScreen.next = screen
        this.screen = loadingScreen
    }

    @Override
    void resize(int width, int height) {
        super.resize width, height
        // Fonts are resized only when the manager has no queued assets.
        if (manager.queuedAssets == 0) {
            Fonts.instance.resize()
        }
    }

    void mute() {
        Sounds.instance.moveSound.play()

        if (Sounds.instance.music.playing) {
            Sounds.instance.music.pause()
            // The saved value is the new state: pausing music that was playing stores true.
            prefs.putBoolean('mute', true)
        } else {
            Sounds.instance.music.play()
            prefs.putBoolean('mute', false)
        }
        prefs.flush()
    }

    static def addInput(InputProcessor processor) {
        ((InputMultiplexer) Gdx.input.inputProcessor).addProcessor processor
    }

    static def removeProcessor(InputProcessor processor) {
        ((InputMultiplexer) Gdx.input.inputProcessor).removeProcessor processor
    }
}
