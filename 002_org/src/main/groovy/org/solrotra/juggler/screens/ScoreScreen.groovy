/*
 * Shows the end-of-game summary from a GameScore (bounces, points and a row of stars) and waits
 * for a touch or key press. Once a short delay has passed, any such input plays a sound and
 * switches the game to a new MainMenuScreen.
 */
package org.solrotra.juggler.screens

import com.badlogic.gdx.utils.Align

import groovy.transform.CompileStatic

import org.solrotra.juggler.data.GameScore
import org.solrotra.juggler.utils.Fonts
import org.solrotra.juggler.utils.Sounds
import org.solrotra.juggler.utils.Textures

import rx.Observable
import rx.libgdx.sources.GdxInputEventSource

class ScoreScreen extends AbstractBaseScreen {

    /**
     * Must be set before the first render, which reads bounces, points and stars from it with no
     * null check.
     */
    GameScore score
    /**
     * Time of construction in milliseconds, not of show; the input handler drops events arriving
     * within 500 ms of it.
     */
    long start = new Date().time

    @Override
    void show() {
        subscriptions << Observable.merge(
                GdxInputEventSource.touchDown(game.input),
                GdxInputEventSource.keyDown(game.input)
        ).subscribe {
            // ignore input arriving right after the screen was created
            if(new Date().time - start < 500) {
                return
            }
            Sounds.instance.hitSound.play()
            def menu = new MainMenuScreen(game:game)
            game.screen = menu
            return menu
        }
    }

    @Override
    @CompileStatic
    void render(float delta) {
        renderBg(delta)

        batch.begin()

        Fonts.getInstance().drawCenterFromTop(batch, 'Game over',0.05f)

        Fonts.getInstance().drawCenterFromTop(batch, 'Total bounces: ' + score.bounces,0.3f)
        Fonts.getInstance().drawCenterFromBottom(batch, 'Total score: ' + score.points,0.3f)

        Textures.getInstance().drawStars(batch,score.stars,Align.center, 0.44f)

        Fonts.getInstance().drawCenterFromBottom(batch, 'Tap to restart', 0.05f)

        batch.end()

    }
}
