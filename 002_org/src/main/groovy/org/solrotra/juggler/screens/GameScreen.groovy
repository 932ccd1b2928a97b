/*
 * Runs one level of a juggling game: a Box2D world holds a ball and a rotating square, with
 * gravity taken from the level definition. Key and touch subscriptions rotate the square or toggle
 * pause, and each Box2D end-contact is scored by comparing the ball's color with the square's
 * upward side. The ball is then relaunched with a random velocity and given a new color. Rendering
 * advances physics and the manager only while unpaused, then draws the scene and HUD. When energy
 * reaches zero, endGame stores the best points and stars, switches to the score screen and
 * disposes everything.
 */
package org.solrotra.juggler.screens

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Input
import com.badlogic.gdx.graphics.FPSLogger
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.g2d.GlyphLayout
import com.badlogic.gdx.utils.Align
import com.badlogic.gdx.graphics.glutils.ShapeRenderer
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer
import com.badlogic.gdx.physics.box2d.World

import groovy.transform.CompileStatic
import groovy.transform.PackageScope

import org.solrotra.juggler.JugglerGame
import org.solrotra.juggler.data.GameScore
import org.solrotra.juggler.data.LevelDefinition
import org.solrotra.juggler.elements.Ball
import org.solrotra.juggler.elements.Square
import org.solrotra.juggler.utils.Colors
import org.solrotra.juggler.utils.Fonts
import org.solrotra.juggler.utils.Sounds
import org.solrotra.juggler.utils.Textures

import rx.GdxObservable
import rx.functions.Action1
import rx.libgdx.events.input.KeyDownEvent
import rx.libgdx.events.input.TouchEvent
import rx.libgdx.sources.GdxBox2DEventSource
import rx.libgdx.sources.GdxInputEventSource

class GameScreen extends AbstractBaseScreen {

    /**
     * The visible world is always this many units tall, and its width follows the aspect ratio:
     * 1280x720 gives 5*1280/720 ≈ 8.89 units.
     */
    public static final float GAME_HEIGHT = 5
    final World world
    final ShapeRenderer shapeRenderer
    final ShapeRenderer hudRenderer
    final Box2DDebugRenderer debugRenderer
    final FPSLogger logger
    final OrthographicCamera camera
    final Square square
    final Ball ball
    final GameScore score
    final Random random
    final LevelDefinition level
    /**
     * Starts true, so nothing moves until the first tap, arrow or pause key.
     */
    boolean pause = true

    GameScreen(JugglerGame game, LevelDefinition level) {
        world = new World(Vector2.Zero, true)
        shapeRenderer = new ShapeRenderer()
        hudRenderer = new ShapeRenderer()
        debugRenderer = new Box2DDebugRenderer()
        logger = new FPSLogger()
        camera = new OrthographicCamera()
        ball = new Ball(world)
        square = new Square(world)
        score = new GameScore()
        random = new Random()
        this.game = game
        this.level = level
        // Replaces the zero gravity passed to the World constructor with the level's vertical
        // gravity.
        world.gravity = new Vector2(0, level.gravity)
        square.addToWorld()
        ball.addToWorld()
    }

    @Override
    void resize(int width, int height) {
        super.resize(width, height)
        // The HUD is drawn with the base class's bgCamera, while the ball and square use the
        // world-unit camera set up below.
        hudRenderer.projectionMatrix = bgCamera.combined
        float gameWidth = GAME_HEIGHT * width / height
        camera.setToOrtho(false, gameWidth, GAME_HEIGHT)
        // Shifts the view left by half its width so x=0 is the horizontal centre; for the
        // 8.89-wide example, x runs from about -4.44 to 4.44 and y from 0 to 5.
        camera.translate((float) (-gameWidth/2f), 0)
        camera.update()
        shapeRenderer.projectionMatrix = camera.combined
    }

    @Override
    void show() {
        subscriptions << GdxInputEventSource.keyDown(game.input).subscribe({ KeyDownEvent event ->
            switch (event.keycode) {
                case [Input.Keys.SPACE, Input.Keys.P]:
                    // Space or P toggles pause in either state.
                    return pause = !pause
                case [Input.Keys.ESCAPE, Input.Keys.BACK, Input.Keys.Q]:
                    // Quitting takes two presses while running: the first only pauses, and a press
                    // while paused ends the game.
                    if (pause) endGame()
                    else pause = true
                    break
                case Input.Keys.LEFT:
                    rotate(false)
                    break
                case Input.Keys.RIGHT:
                    rotate(true)
                    break
            }
        } as Action1)
        subscriptions << GdxInputEventSource.touchDown(game.input).subscribe({ TouchEvent event ->
            // taps below the top strip rotate while running; anything else toggles pause
            if (event.screenY / screenHeight >= 0.2f && !pause) {
                rotate(event.screenX > screenWidth / 2f)
            } else {
                return pause = !pause
            }
        } as Action1)
        // Every end of contact in the world counts as one bounce; the code does not check which
        // bodies touched.
        subscriptions << GdxBox2DEventSource.endContact(GdxObservable.fromBox2DContact(world)).subscribe({
            // A bounce is an error when the ball's color differs from the square's upward side.
            boolean error = ball.color != square.up
            score.update(error)
            if (error) {
                Sounds.instance.errorSound.play()
                Gdx.input.vibrate(150)
                square.bounceX(manager)
            } else {
                Sounds.instance.hitSound.play()
                square.bounceY(manager)
            }
            if (score.energy <= 0) {
                // endGame disposes the world, so it is posted to run later rather than inside the
                // contact callback; the return skips the relaunch.
                Gdx.app.postRunnable({ endGame() })
                return
            }
            int rotations = error ? 0 : score.rotations
            // With an error the factor is 8 + nextInt(2), so 8 or 9; with success and 3 rotations
            // it is 7 + nextInt(5), so 7 to 11, capped at 10.
            float jumpVelocity = level.jump * Math.min(10, (error ? 8 : 7) + random.nextInt(2 + rotations))
            ball.body.linearVelocity = new Vector2(0, jumpVelocity)
            // Advances the color by 1 to 3 steps, wrapping at COLOR_NUM.
            ball.color = (ball.color + 1 + random.nextInt(3)) % Colors.COLOR_NUM
        } as Action1)
    }

    @Override
    void render(float delta) {
        if (!pause) {
            // Paused means neither physics nor managed animations advance, but the scene is still
            // drawn.
            world.step(delta, 6, 2)
            manager.update(delta)
        }
        renderBg delta
        ball.render(shapeRenderer)
        square.render(shapeRenderer)
        renderHud()
        if (game.isDebug()) {
            debugRenderer.render(world, camera.combined)
            logger.log()
        }
    }

    @CompileStatic
    private void renderHud() {
        // The energy bar fills the top 1.5% of the screen, and its width is energy divided by
        // MAX_ENERGY times the screen width.
        float progressY = screenHeight * 0.985f
        float progressWidth = screenWidth * score.energy / GameScore.MAX_ENERGY
        hudRenderer.begin(ShapeRenderer.ShapeType.Filled)
        hudRenderer.setColor(Colors.PROGRESS_COLOR)
        hudRenderer.rect(0, progressY, progressWidth, screenHeight - progressY)
        hudRenderer.end()
        batch.begin()
        Textures.instance.drawStars(batch, score.stars, Align.right, 0.92F, 0.02F, 0.035F)
        if (pause) {
            // Before the first bounce, the pause overlay shows instructions and hand icons instead
            // of PAUSED.
            Fonts.instance.drawCenter(batch, score.bounces != 0 ? "PAUSED" : "Tap left or right to rotate")
            if (score.bounces == 0) {
                float size = screenHeight * 0.1F as float
                float y = screenHeight * 0.15F as float
                batch.draw(Textures.instance.leftHand, screenWidth * 0.05F as float, y, size, size)
                batch.draw(Textures.instance.rightHand, screenWidth * 0.95F as float - size, y, size, size)
            }
        }
        float textTop = screenHeight * 0.95F as float
        float textLeft = screenWidth * 0.02F as float
        Fonts.instance.rbi.draw(batch, "Score: " + score.points, textLeft, textTop)
        if (score.multiplier > 1) {
            // Places the multiplier just after the "Score: " label, 1.75 text heights below the
            // score line.
            GlyphLayout textBounds = new GlyphLayout(Fonts.instance.rbi, "Score: ")
            float multiplierX = textLeft + textBounds.width
            float multiplierY = textTop - textBounds.height * 1.75F
            Fonts.instance.rbi.draw(batch, "${score.multiplier}X" as String, multiplierX, multiplierY)
        }
        batch.end()
    }

    @Override
    void pause() {
        // Leaving or returning to the app always pauses play, so it does not resume on its own.
        pause = true
        super.pause()
    }

    @Override
    void resume() {
        pause = true
        super.resume()
    }

    @PackageScope
    final void rotate(boolean cw) {
        // While paused a rotate request only unpauses; the first move after a pause therefore
        // never turns the square.
        if (!pause) {
            Sounds.instance.moveSound.play()
            Gdx.input.vibrate(50)
            square.rotate(cw)
            score.rotate()
        }
        pause = false
    }

    @PackageScope
    final void endGame() {
        pause = true
        Sounds.instance.loseSound.play()
        String scoreId = level.getScorePrefName()
        // Stored values default to 0 and are only overwritten by a higher result; the flush below
        // persists them.
        if (game.getPrefs().getInteger(scoreId, 0) < score.points) {
            game.getPrefs().putInteger(scoreId, score.points)
        }
        String starsId = level.getStarsPrefName()
        if (game.getPrefs().getInteger(starsId, 0) < score.stars) {
            game.getPrefs().putInteger(starsId, score.stars)
        }
        game.getPrefs().flush()
        game.setScreen(new ScoreScreen(game: game, score: score))
        // Disposes this screen after the score screen is set, since this screen is not reused.
        dispose()
    }

    @Override
    void dispose() {
        shapeRenderer.dispose()
        hudRenderer.dispose()
        debugRenderer.dispose()
        // Stops all managed animations before the world they may act on is disposed.
        manager.killAll()
        world.dispose()
        super.dispose()
    }

}
