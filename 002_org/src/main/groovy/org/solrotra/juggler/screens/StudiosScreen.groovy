/*
 * Shows two logo textures side by side, each centred in one half of the screen, until a touch or
 * typed key switches to a new MainMenuScreen and frees both textures. Layout is computed in resize
 * and only read in render.
 */
package org.solrotra.juggler.screens

import com.badlogic.gdx.graphics.Texture

import groovy.transform.CompileStatic

import rx.Observable
import rx.libgdx.sources.GdxInputEventSource

class StudiosScreen extends AbstractBaseScreen {

    final Texture logoElImaginario
    final Texture logoAlmostBlue
    float size
    float y
    float x1
    float x2

    StudiosScreen() {
        this.logoElImaginario = new Texture("elimaginario.png")
        this.logoAlmostBlue = new Texture("almostblue.png")
    }

    @Override
    void show() {
        subscriptions << Observable.merge(
                GdxInputEventSource.touchDown(game.input),
                GdxInputEventSource.keyTyped(game.input)
        ).subscribe {
            game.screen = new MainMenuScreen(game:game)
            dispose()
        }
    }

    @Override
    void resize(int width, int height) {
        super.resize(width, height)
        // The square side is 40% of the smaller screen dimension, capped at 512. For example,
        // 1280x720 gives 288, so x1 = 320-144 = 176, x2 = 960-144 = 816 and y = 216.
        size = Math.min(512, (int) Math.min(screenWidth * 0.4f, screenHeight * 0.4f) )
        x1 = screenWidth/4 - size/2
        x2 = 3*screenWidth/4 - size/2
        y = (screenHeight-size)/2
    }

    @Override
    @CompileStatic
    void render(float delta) {
        renderBg(delta)
        batch.begin()
        batch.draw(logoElImaginario, x1, y, size, size)
        batch.draw(logoAlmostBlue, x2, y, size, size)
        batch.end()
    }

    @Override
    void dispose() {
        logoElImaginario.dispose()
        logoAlmostBlue.dispose()
        super.dispose()
    }
}
