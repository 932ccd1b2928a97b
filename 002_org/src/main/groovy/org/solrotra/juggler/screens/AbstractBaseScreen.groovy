/*
 * Base for screens that share a pixel-sized camera, a SpriteBatch, a TweenManager and a tiled,
 * drifting background. resize sets the stored size and the batch projection, and renderBg relies
 * on that size, which is zero until resize runs. Subclasses add Rx subscriptions in show; hide
 * unsubscribes and drops them all.
 */
package org.solrotra.juggler.screens

import aurelienribon.tweenengine.TweenManager
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.ScreenAdapter
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.g2d.SpriteBatch
import com.badlogic.gdx.utils.Disposable
import groovy.transform.CompileStatic
import org.solrotra.juggler.JugglerGame
import org.solrotra.juggler.utils.Textures
import rx.Subscription

abstract class AbstractBaseScreen extends ScreenAdapter implements Disposable {
    /**
     * Filled by subclasses in show and emptied in hide.
     */
    final List<Subscription> subscriptions = new LinkedList<Subscription>()
    final OrthographicCamera bgCamera = new OrthographicCamera()
    final SpriteBatch batch = new SpriteBatch()
    final TweenManager manager = new TweenManager()
    int screenWidth = 0
    int screenHeight = 0
    JugglerGame game

    @Override void resize(int width, int height) {
        screenWidth = width
        screenHeight = height
        bgCamera.setToOrtho(false, width, height)
        bgCamera.update()
        // The batch then draws in screen pixels, origin bottom-left.
        batch.setProjectionMatrix(bgCamera.combined)
    }

    @CompileStatic
    void renderBg(float delta) {
        Gdx.gl.glViewport(0, 0, screenWidth, screenHeight)
        Gdx.gl.glEnable(GL20.GL_BLEND)
        float drift = Textures.instance.updateDrift(delta)
        batch.begin()
        // The texture coordinates run past 0–1, so the texture repeats. The vertical span is 14.5
        // and the horizontal span is scaled by the aspect ratio, so 800x480 gives 24.5. Adding
        // drift to both ends shifts the pattern without changing the spans.
        batch.draw(Textures.instance.bg, 0, 0, screenWidth, screenHeight,
                0.5f - drift, 0.5f + drift,
                (float) (15f * screenWidth / screenHeight - drift), 15f + drift)
        batch.end()
    }

    @Override void hide() {
        subscriptions?.each {
            it?.unsubscribe()
        }
        // Clearing the list keeps a later show/hide cycle from touching stale subscriptions.
        subscriptions.clear()
    }

    @Override void dispose() {
        // Only the batch is disposed here.
        batch.dispose()
    }
}
