/*
 * Shows the main menu, where the player cycles through the level definitions and sees each level's
 * best score and stars read from preferences. From here the player can also toggle the music, open
 * the credits or start a game. Touch and key events arrive as streams subscribed in show() and
 * kept in the inherited subscriptions list. render() only draws the state those handlers change.
 * Starting a level saves its index, so the next show() reopens the menu on that level.
 */
package org.solrotra.juggler.screens

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Input
import com.badlogic.gdx.graphics.g2d.GlyphLayout
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.utils.Align

import groovy.transform.CompileStatic
import groovy.transform.PackageScope

import org.solrotra.juggler.data.LevelDefinition
import org.solrotra.juggler.utils.Fonts
import org.solrotra.juggler.utils.Sounds
import org.solrotra.juggler.utils.Textures

import rx.functions.Action1
import rx.libgdx.events.input.KeyDownEvent
import rx.libgdx.events.input.TouchEvent
import rx.libgdx.sources.GdxInputEventSource

@CompileStatic
class MainMenuScreen extends AbstractBaseScreen {

    /**
     * This is only the default until show() restores the saved index, and render() reads it on
     * every frame.
     */
    LevelDefinition level = LevelDefinition.EASY

    @Override
    void show() {
        // touch zones: arrows at the sides, credits top-left, music toggle top-right, start in the middle
        subscriptions << GdxInputEventSource.touchDown(game.input).subscribe({
            // Dividing by the screen size turns touch coordinates into fractions, so the zones
            // hold at any resolution; screenY counts from the top, so posY < 0.15 is the top
            // strip.
            BigDecimal posX = ((TouchEvent) it).screenX / screenWidth
            BigDecimal posY = ((TouchEvent) it).screenY / screenHeight

            // Order matters: the middle column takes any height, so the corner checks are reached
            // only for x in the outer 15%. Exact values of 0.15 or 0.85 fall in no zone.
            if (posX < 0.15 && posY > 0.15 && posY < 0.85) {
                rotate(-1)
            } else if (posX > 0.85 && posY > 0.15 && posY < 0.85) {
                rotate(+1)
            } else if (posX > 0.15 && posX < 0.85) {
                startLevel()
            } else if (posX > 0.85 && posY < 0.15) {
                game.mute()
            } else if (posX < 0.15 && posY < 0.15) {

                Sounds.instance.moveSound.play()

                AbstractBaseScreen screen = new CreditsScreen()
                screen.game = game
                game.screen = screen
            }
        } as Action1)

        // The keys mirror the touch zones: left or up goes back, right or down goes forward, enter
        // or space starts, and back, escape or Q quit the app.
        subscriptions << GdxInputEventSource.keyDown(game.input).subscribe({
            switch (((KeyDownEvent) it).keycode) {
                case Input.Keys.LEFT:
                case Input.Keys.UP:
                    rotate(-1)
                    break
                case Input.Keys.RIGHT:
                case Input.Keys.DOWN:
                    rotate(+1)
                    break
                case Input.Keys.ENTER:
                case Input.Keys.SPACE:
                    startLevel()
                    break
                case Input.Keys.BACK:
                case Input.Keys.ESCAPE:
                case Input.Keys.Q:
                    Gdx.app.exit()
                    break
            }
        } as Action1)

        // The stored value is the level's ordinal, and it defaults to 0 when nothing was saved.
        level = LevelDefinition.values()[game.getPrefs().getInteger('level', 0)]
    }

    @Override
    void render(float delta) {
        renderBg delta

        batch.begin()

        GlyphLayout cycleBounds = new GlyphLayout(Fonts.instance.main, 'X')
        // This is the arrow baseline, which centres the glyphs vertically using the height of 'X'.
        float top = screenHeight / 2 + cycleBounds.height / 2
        float musicSize = screenHeight * 0.06f
        // The icon sits one icon-width in from the right edge and half an icon-height below the
        // top.
        float musicX = screenWidth - musicSize * 2.0f
        float musicY = screenHeight - musicSize * 1.5f

        // The icon follows actual playback rather than the 'mute' preference.
        TextureRegion musicIcon = Sounds.instance.music.isPlaying() ? Textures.instance.musicOn : Textures.instance.musicOff
        batch.draw(musicIcon, musicX, musicY, musicSize, musicSize)

        Fonts.instance.rbi.draw(batch, 'Credits', screenWidth * 0.03f, screenHeight * 0.95f)

        Fonts.instance.main.draw(batch, '<', screenWidth * 0.05f, top)
        Fonts.instance.main.draw(batch, '>', screenWidth * 0.95f - cycleBounds.width, top)

        int score = game.getPrefs().getInteger(level.scorePrefName, 0)
        int stars = game.getPrefs().getInteger(level.starsPrefName, 0)

        Fonts.instance.drawCenterFromTop batch, 'Best score: ' + score, 0.05f
        Fonts.instance.drawCenter batch, level.name, 1
        Fonts.instance.drawCenterFromBottom batch, "Tap to start", 0.05f

        Textures.instance.drawStars batch, stars, Align.center, 0.25f

        batch.end()
    }

    @PackageScope
    final void rotate(int direction) {
        Sounds.instance.moveSound.play()

        Gdx.input.vibrate 50

        def levels = LevelDefinition.values()

        // The index wraps forward: with three levels at ordinal 2, a step of +1 gives 3 % 3 = 0,
        // the first level.
        level = levels[(level.ordinal() + direction) % levels.size()]
    }

    void startLevel() {
        Sounds.instance.hitSound.play()

        Gdx.input.vibrate 50

        // The level is flushed before switching screens, so the menu reopens on it even if the app
        // closes mid-game.
        game.prefs.putInteger('level', level.ordinal())
        game.prefs.flush()
        game.screen = new GameScreen(game, level)
        dispose()
    }
}
