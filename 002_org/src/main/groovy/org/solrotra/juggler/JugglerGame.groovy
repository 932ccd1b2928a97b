/*
 * Starts the game by passing one shared AssetManager to the Fonts, Sounds and Textures load
 * methods, then shows a loading screen that hands off to the splash screen. One published input
 * stream is shared by all subscribers; here it lets M toggle music mute, stored in preferences,
 * and D toggle the debug flag. On resume, a new loading screen is placed in front of the current
 * screen. The static helpers add or remove processors on the global input processor, which they
 * cast to an InputMultiplexer.
 */
package org.solrotra.juggler

class JugglerGame extends com.badlogic.gdx.Game {

    com.badlogic.gdx.assets.AssetManager manager = new com.badlogic.gdx.assets.AssetManager()
    rx.observables.ConnectableObservable<rx.libgdx.events.input.InputEvent> input
    com.badlogic.gdx.Preferences prefs

    boolean debug = false

    @Override
    void create() {
        org.solrotra.juggler.utils.Fonts.instance.load manager
        org.solrotra.juggler.utils.Sounds.instance.load manager
        org.solrotra.juggler.utils.Textures.instance.load manager

        // Stops the Android back key from closing the app, so the game can handle it.
        com.badlogic.gdx.Gdx.input.catchBackKey = true

        // publish() makes one shared stream, and connect() starts it, so later subscribers all get
        // the same events.
        input = rx.GdxObservable.fromInput().publish()
        input.connect()

        def loadingScreen = new org.solrotra.juggler.screens.LoadingScreen()
        loadingScreen.game = this

        def splashScreen = new org.solrotra.juggler.screens.SplashScreen()
        splashScreen.game = this

        loadingScreen.next = splashScreen
        this.screen = loadingScreen

        prefs = com.badlogic.gdx.Gdx.app.getPreferences 'juggler.prefs'
        // M toggles the music, D toggles debug mode
        rx.libgdx.sources.GdxInputEventSource.keyDown(input).subscribe { it ->
            switch (((rx.libgdx.events.input.KeyDownEvent) it).keycode) {
                case com.badlogic.gdx.Input.Keys.M:
                    this.mute()
                    break
                case com.badlogic.gdx.Input.Keys.D:
                    debug = !debug
                    break
            }
        }
    }

    @Override
    void resume() {
        super.resume()
        // reload assets before going back to the current screen
        def loadingScreen = new org.solrotra.juggler.screens.LoadingScreen()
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
            org.solrotra.juggler.utils.Fonts.instance.resize()
        }
    }

    void mute() {
        org.solrotra.juggler.utils.Sounds.instance.moveSound.play()

        if (org.solrotra.juggler.utils.Sounds.instance.music.playing) {
            org.solrotra.juggler.utils.Sounds.instance.music.pause()
            // The saved value is the new state: pausing music that was playing stores true.
            prefs.putBoolean('mute', true)
        } else {
            org.solrotra.juggler.utils.Sounds.instance.music.play()
            prefs.putBoolean('mute', false)
        }
        prefs.flush()
    }

    static def addInput(com.badlogic.gdx.InputProcessor processor) {
        ((com.badlogic.gdx.InputMultiplexer) com.badlogic.gdx.Gdx.input.inputProcessor).addProcessor processor
    }

    static def removeProcessor(com.badlogic.gdx.InputProcessor processor) {
        ((com.badlogic.gdx.InputMultiplexer) com.badlogic.gdx.Gdx.input.inputProcessor).removeProcessor processor
    }
}
