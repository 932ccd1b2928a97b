/*
 * Shows a logo image and the title text until the first touch or typed key. That input replaces
 * this screen with a new StudiosScreen and frees the logo texture.
 */
package org.solrotra.juggler.screens

import com.badlogic.gdx.graphics.Texture

import groovy.transform.CompileStatic

import org.solrotra.juggler.utils.Fonts

import rx.Observable
import rx.libgdx.sources.GdxInputEventSource

class SplashScreen extends AbstractBaseScreen {

    final Texture logo

    SplashScreen() {
        this.logo = new Texture("logo.png")
    }

    @Override
    void show() {
        subscriptions << Observable.merge(
                GdxInputEventSource.touchDown(game.input),
                GdxInputEventSource.keyTyped(game.input)
        ).subscribe {
            game.screen = new StudiosScreen(game:game)
            dispose()
        }

    }

    @Override
    @CompileStatic
    void render(float delta) {
        renderBg(delta)
        // The logo side is half the screen height. For example, a height of 800 gives 400, drawn
        // at x = (width-400)/2 and y = 400/1.5 ≈ 267 from the bottom.
        float size = screenHeight * 0.5
        batch.begin()
        batch.draw(logo,
                (float) ((screenWidth - size) / 2),
                (float) ((screenHeight - size) / 1.5),
                size, size)

        Fonts.getInstance().drawCenterFromBottom(batch, "Juggler", 0.1f, 0.75f)

        batch.end()
    }

    @Override
    void dispose() {
        logo.dispose()
        super.dispose()
    }
}
