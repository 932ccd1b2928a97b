/*
 * Plays the game on the headless backend through JugglerRun: each test starts a fresh game, waits
 * for the splash screen and then drives it with key, typed and touch input, reading state with
 * onGame so reads happen on the render thread between frames. The screens run from splash, to
 * studios on a touch, to the main menu on any typed key, to the game on Enter, then to the score
 * screen and back to the menu. Each run writes preferences to its own folder, so saved levels,
 * scores and the mute flag do not carry over between tests.
 */
package org.solrotra.juggler

import com.badlogic.gdx.Input.Keys
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.solrotra.juggler.data.LevelDefinition
import org.solrotra.juggler.screens.CreditsScreen
import org.solrotra.juggler.screens.GameScreen
import org.solrotra.juggler.screens.LoadingScreen
import org.solrotra.juggler.screens.MainMenuScreen
import org.solrotra.juggler.screens.ScoreScreen
import org.solrotra.juggler.screens.SplashScreen
import org.solrotra.juggler.screens.StudiosScreen
import org.solrotra.juggler.utils.Sounds

class JugglerGameTest {
    JugglerRun run

    @Before
    void start() {
        run = new JugglerRun().start()
        run.waitFor { run.game.screen instanceof SplashScreen }
    }

    @After
    void stop() {
        run.stop()
    }

    private void toMenu() {
        run.touch(0.5, 0.5)
        run.waitFor { run.game.screen instanceof StudiosScreen }
        run.typed('x' as char)
        run.waitFor { run.game.screen instanceof MainMenuScreen }
    }

    /**
     * rightSteps counts RIGHT presses from the level the menu opens on; with fresh preferences
     * that is the first level, as the wrap check in the next test shows, so 0 plays EASY.
     */
    private GameScreen startGame(int rightSteps) {
        toMenu()
        rightSteps.times { run.key(Keys.RIGHT) }
        run.key(Keys.ENTER)
        run.waitFor { run.game.screen instanceof GameScreen }
        run.game.screen
    }

    @Test
    void startLoadsAssetsAndGoesFromSplashThroughStudiosToMenu() {
        assert run.onGame { Sounds.instance.music.playing && run.game.manager.progress == 1 }
        toMenu()
    }

    @Test
    void menuCyclesLevelsBothWaysAndReopensOnTheStartedLevel() {
        toMenu()
        run.key(Keys.LEFT)
        // LEFT from the first level wraps to the last; two RIGHT presses then go last, first,
        // second, which gives index 1.
        assert run.onGame { run.game.screen.level } == LevelDefinition.values()[-1]
        run.key(Keys.RIGHT)
        run.key(Keys.RIGHT)
        assert run.onGame { run.game.screen.level } == LevelDefinition.values()[1]
        run.key(Keys.ENTER)
        run.waitFor { run.game.screen instanceof GameScreen }
        assert run.onGame { run.game.screen.level } == LevelDefinition.values()[1]
        // The started level's index is saved under 'level', and a new menu screen opens on it
        // again.
        assert run.onGame { run.game.prefs.getInteger('level') } == 1
        run.onGame { run.game.screen = new MainMenuScreen(game: run.game) }
        assert run.onGame { run.game.screen.level } == LevelDefinition.values()[1]
    }

    @Test
    void gameBouncesScoresAndQuitsToScoreScreenSavingTheBest() {
        GameScreen screen = startGame(0)
        // A game opens paused, and these tests count on a RIGHT press to get from there to a
        // bounce worth 100 points.
        assert run.onGame { screen.pause }
        run.key(Keys.RIGHT)
        run.waitFor { screen.score.bounces > 0 }
        assert run.onGame { screen.score.points } == 100
        run.key(Keys.ESCAPE)
        // The first Escape only pauses and stays on the same screen; a second Escape while paused
        // leaves for the score screen.
        assert run.onGame { screen.pause && run.game.screen.is(screen) }
        run.key(Keys.ESCAPE)
        run.waitFor { run.game.screen instanceof ScoreScreen }
        // The check is at least 100 because more bounces may land before Escape is handled.
        assert run.onGame { run.game.prefs.getInteger(LevelDefinition.EASY.scorePrefName) } >= 100
    }

    @Test
    void losingTheLastEnergyEndsTheGameAndKeepsAHigherSavedBest() {
        run.onGame {
            // A high saved best and star count let the test check that a weaker result leaves both
            // unchanged.
            run.game.prefs.putInteger(LevelDefinition.EASY.scorePrefName, 5000)
            run.game.prefs.putInteger(LevelDefinition.EASY.starsPrefName, 4)
        }
        GameScreen screen = startGame(0)
        run.onGame {
            screen.score.energy = 1
            // Sets the square's up side to a colour other than the ball's, cycling through four: a
            // ball colour of 3 gives 0. With one energy left, a single miss ends the game.
            screen.square.up = (screen.ball.color + 1) % 4
        }
        run.key(Keys.RIGHT)
        run.waitFor { run.game.screen instanceof ScoreScreen }
        assert run.onGame { run.game.screen.score.errors } == 1
        assert run.onGame { run.game.prefs.getInteger(LevelDefinition.EASY.scorePrefName) } == 5000
        assert run.onGame { run.game.prefs.getInteger(LevelDefinition.EASY.starsPrefName) } == 4
        sleep 550
        run.touch(0.5, 0.5)
        run.waitFor { run.game.screen instanceof MainMenuScreen }
    }

    @Test
    void creditsPagesCycleAndBackReturnsToMenu() {
        toMenu()
        // (0.05, 0.05) is the pixel 40, 24 from the top left, where the menu opens the credits.
        run.touch(0.05, 0.05)
        run.waitFor { run.game.screen instanceof CreditsScreen }
        run.key(Keys.LEFT)
        // LEFT from page 0 wraps to page 2, and RIGHT from page 2 wraps back to 0, so there are
        // three pages.
        assert run.onGame { run.game.screen.creditsScreen } == 2
        run.key(Keys.RIGHT)
        assert run.onGame { run.game.screen.creditsScreen } == 0
        run.key(Keys.ESCAPE)
        run.waitFor { run.game.screen instanceof MainMenuScreen }
    }

    @Test
    void mMutesAndUnmutesAndDTogglesDebugAnywhere() {
        // M is pressed while the splash screen is still showing, and the mute flag is stored in
        // the preferences.
        run.key(Keys.M)
        assert run.onGame { !Sounds.instance.music.playing && run.game.prefs.getBoolean('mute') }
        run.key(Keys.M)
        assert run.onGame { Sounds.instance.music.playing && !run.game.prefs.getBoolean('mute') }
        startGame(0)
        run.key(Keys.D)
        assert run.onGame { run.game.debug }
        run.key(Keys.RIGHT)
        run.waitFor { run.game.screen.score.bounces > 0 }
        run.key(Keys.D)
        assert run.onGame { !run.game.debug }
    }
}
