/*
 * Shows one of three credit pages. Taps on the left or right edge and the arrow keys cycle through
 * the pages, and back-style input or a top-left tap returns to the main menu. show wires touch and
 * key streams from game.input into the inherited subscription list. render draws the background,
 * then the page chosen by creditsScreen, then the navigation glyphs.
 */
package org.solrotra.juggler.screens

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Input.Keys
import com.badlogic.gdx.graphics.g2d.GlyphLayout
import groovy.transform.CompileStatic
import org.solrotra.juggler.utils.Fonts
import org.solrotra.juggler.utils.Sounds
import rx.libgdx.sources.GdxInputEventSource

class CreditsScreen extends AbstractBaseScreen {
    /**
     * Current page, kept in 0..2 by rotate.
     */
    int creditsScreen = 0

    @Override public void show() {
        subscriptions << GdxInputEventSource
                .touchDown(game.input)
                .subscribe { event ->
            def posX = event.screenX / screenWidth
            // Both values are fractions of the screen with y measured from the top. On 800x480, a
            // tap at (50, 240) gives 0.0625 and 0.5, so it moves to the previous page.
            def posY = event.screenY / screenHeight
            // The left and right strips exclude the top and bottom 15%. The top-left corner, where
            // 'Back' is drawn, leaves the screen.
            if (posX < 0.15 && posY > 0.15 && posY < 0.85) rotate(-1)
            else if (posX > 0.85 && posY > 0.15 && posY < 0.85) rotate(1)
            else if (posX < 0.15 && posY < 0.15) back()
        }

        subscriptions << GdxInputEventSource
                .keyDown(game.input)
                .subscribe { event ->
            switch (event.keycode) {
                // Left/Up go back one page.
                case Keys.LEFT:
                case Keys.UP:
                    rotate(-1)
                    break
                // Right/Down go forward one page.
                case Keys.RIGHT:
                case Keys.DOWN:
                    rotate(1)
                    break
                // Android back, Escape and Q all leave the screen.
                case Keys.BACK:
                case Keys.ESCAPE:
                case Keys.Q:
                    back()
                    break
            }
        }
    }

    private void back() {
        Sounds.instance.moveSound.play()
        game.screen = new MainMenuScreen(game: game)
    }

    @Override @CompileStatic public void render(float delta) {
        renderBg(delta)
        batch.begin()
        GlyphLayout cycleBounds = new GlyphLayout(Fonts.instance.main, 'X')
        // The width and height of 'X' size the arrows, and this baseline centres them vertically.
        float top = screenHeight / 2 + cycleBounds.height / 2
        switch (creditsScreen) {
            case 0:
                Fonts.instance.drawCenterFromTop batch, 'Made by:', 0.05f
                Fonts.instance.drawCenterFromTop batch, 'Tomás Vidal', 0.3f, 0.4f, Fonts.getInstance().cool
                Fonts.instance.drawCenterFromTop batch, '@tvidal_dev', 0.38f, 0.25f, Fonts.getInstance().cool
                Fonts.instance.drawCenterFromTop batch, 'and', 0.5f, 0.2f, Fonts.getInstance().cool
                Fonts.instance.drawCenterFromTop batch, 'Lucía Ortega', 0.6f, 0.4f, Fonts.getInstance().cool
                Fonts.instance.drawCenterFromTop batch, '@lortega_dev', 0.68f, 0.25f, Fonts.getInstance().cool
                break
            case 1:
                Fonts.instance.drawCenterFromTop batch, 'Music by:', 0.05f
                Fonts.instance.drawCenterFromTop batch, 'Diego Salas', 0.45f, 0.4f, Fonts.getInstance().cool
                break
            case 2:
                Fonts.instance.drawCenterFromTop batch, 'Sounds by:', 0.05f
                Fonts.instance.drawCenterFromTop batch, '8-bit Pickup by kestrelaudio', 0.3f, 0.3f, Fonts.getInstance().cool
                Fonts.instance.drawCenterFromTop batch, 'Picked Coin Echo by bluefinsfx', 0.5f, 0.3f, Fonts.getInstance().cool
                Fonts.instance.drawCenterFromTop batch, 'Bubble by quietbrook', 0.7f, 0.3f, Fonts.getInstance().cool
                break
        }
        // The batch's y axis points up, so 95% height puts 'Back' at the top-left, inside the
        // corner touch zone.
        Fonts.instance.rbi.draw batch, 'Back', screenWidth * 0.05f, screenHeight * 0.95f
        Fonts.instance.main.draw batch, '<', screenWidth * 0.05f, top
        // Shifting left by the glyph width makes '>' end at 95% of the width.
        Fonts.instance.main.draw batch, '>', (screenWidth * 0.95f - cycleBounds.width), top
        batch.end()
    }

    private void rotate(int direction) {
        Sounds.instance.moveSound.play()
        Gdx.input.vibrate 50
        // The index wraps, so 2 goes to 0 and 0 goes to 2; any other direction value leaves the
        // page unchanged.
        if (direction == 1) creditsScreen = creditsScreen == 2 ? 0 : creditsScreen + 1
        else if (direction == -1) creditsScreen = creditsScreen == 0 ? 2 : creditsScreen - 1
    }
}
