/*
 * Shows a black screen with a thin progress bar along the bottom while the game's asset manager
 * loads its queued assets. Once loading finishes, it hands the manager to the font, sound and
 * texture holders, starts the music unless the 'mute' preference is set, and switches to the next
 * screen if one was given.
 */
package org.solrotra.juggler.screens

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Screen
import com.badlogic.gdx.ScreenAdapter
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.glutils.ShapeRenderer

import org.solrotra.juggler.JugglerGame
import org.solrotra.juggler.utils.Colors
import org.solrotra.juggler.utils.Fonts
import org.solrotra.juggler.utils.Sounds
import org.solrotra.juggler.utils.Textures

class LoadingScreen extends ScreenAdapter {

    JugglerGame game
    Screen next
    ShapeRenderer shapeRenderer = new ShapeRenderer()

    @Override
    void render(float delta) {
        // update() loads a bit more on each frame and returns true only when every queued asset is
        // done, so the holders are initialised only after the assets they read exist.
        if (game.manager.update()) {

            Fonts.instance.init game.manager
            Sounds.instance.init game.manager
            Textures.instance.init game.manager

            if (!game.prefs.getBoolean('mute', false)) {
                Sounds.instance.music.play()
            }

            if (next) {
                game.screen = next
                dispose()
                return
            }
        }

        def w = Gdx.graphics.width
        def h = Gdx.graphics.height
        def progress = game.manager.progress

        Gdx.gl.glViewport 0, 0, w, h
        Gdx.gl.glClearColor 0, 0, 0, 1
        Gdx.gl.glClear GL20.GL_COLOR_BUFFER_BIT

        // progress bar along the bottom edge
        shapeRenderer.projectionMatrix.setToOrtho2D 0, 0, w, h
        shapeRenderer.begin ShapeRenderer.ShapeType.Filled
        shapeRenderer.color = Colors.MENU_COLOR
        // The width scales with progress from 0 to 1, so at w = 800 and progress 0.5 the bar is
        // 400 px wide; the height is 1.25% of the screen, which is 10 px at h = 800.
        shapeRenderer.rect 0, 0, (w * progress) as float, (0.0125 * h) as float
        shapeRenderer.end()
    }

    @Override
    void dispose() {
        shapeRenderer.dispose()
    }
}
