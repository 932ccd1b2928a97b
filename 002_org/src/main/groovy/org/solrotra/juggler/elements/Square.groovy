/*
 * Defines the square: a static Box2D box low in the world whose four triangular faces show colours
 * that shift as it rotates. rotate changes which colour sits on top. bounceX and bounceY start
 * short tween timelines on offset fields. render adds those offsets to the body position, so a
 * bounce only moves the drawing, never the physics body.
 */
package org.solrotra.juggler.elements

import aurelienribon.tweenengine.Timeline
import aurelienribon.tweenengine.TweenManager
import aurelienribon.tweenengine.groovy.GenericAccessor
import aurelienribon.tweenengine.groovy.TweenStaticExtension

import com.badlogic.gdx.graphics.glutils.ShapeRenderer
import com.badlogic.gdx.physics.box2d.BodyDef
import com.badlogic.gdx.physics.box2d.PolygonShape
import com.badlogic.gdx.physics.box2d.World

import org.solrotra.juggler.screens.GameScreen
import org.solrotra.juggler.utils.Colors

class Square extends GameElement {
    float size = GameScreen.GAME_HEIGHT * 0.18
    float halfSize = (float) size / 2
    int up = 0
    float bounceX = 0
    float bounceY = 0

    static {
        // Registers Square with the tween engine's generic accessor, which the named-field tweens
        // below use to drive its float fields.
        GenericAccessor.setup(Square)
    }

    Square(World world) { super(world) }

    public Square addToWorld(){
        PolygonShape shape = new PolygonShape()
        shape.setAsBox(halfSize, halfSize)

        // The default body type is static, so the square stays fixed where the ball strikes it.
        BodyDef bodyDef = new BodyDef()
        bodyDef.position.set(0, GameScreen.GAME_HEIGHT * 0.15 as float)

        body = world.createBody(bodyDef)
        body.createFixture(shape, 0)
        body.userData = this

        shape.dispose()
        return this
    }

    def rotate(boolean cw){
        // adding 3 modulo 4 steps one quarter back
        up = (up + (cw ? 3 : 1)) % 4
    }

    /**
     * Shakes sideways in six 0.02 s steps (+0.2, -0.2, 0, then again), about 0.12 s in all. The
     * offset is in world units because translate comes before scale in render.
     */
    def bounceX(TweenManager manager){
        def s = 0.02f
        def a = 0.2f
        Timeline.createSequence()
                .push(TweenStaticExtension.to(null, this, 'bounceX', s).target(a))
                .push(TweenStaticExtension.to(null, this, 'bounceX', s).target(-a))
                .push(TweenStaticExtension.to(null, this, 'bounceX', s).target(0))
                .push(TweenStaticExtension.to(null, this, 'bounceX', s).target(a))
                .push(TweenStaticExtension.to(null, this, 'bounceX', s).target(-a))
                .push(TweenStaticExtension.to(null, this, 'bounceX', s).target(0))
                .start(manager)
    }

    /**
     * Dips 0.3 down and returns in two 0.05 s steps.
     */
    def bounceY(TweenManager manager){
        def t = 0.05f
        def a = 0.3f

        Timeline.createSequence()
                .push(TweenStaticExtension.to(null, this, 'bounceY', t).target(-a))
                .push(TweenStaticExtension.to(null, this, 'bounceY', t).target(0))
                .start(manager)
    }

    void render(ShapeRenderer shapeRenderer){
        shapeRenderer.identity()
        shapeRenderer.translate((float) (body.position.x + bounceX), (float) (body.position.y + bounceY), 0)
        shapeRenderer.scale(halfSize, halfSize, 1)

        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled)
        drawSquareParts(shapeRenderer)
        drawInternalLine(shapeRenderer)
        shapeRenderer.end()
        shapeRenderer.identity()
    }

    void drawInternalLine(ShapeRenderer shapeRenderer) {
        shapeRenderer.setColor(Colors.LINE_COLOR)
        // Compounds with the halfSize scale from render, so the 0.1-wide edge bars sit just inside
        // the square's outline.
        shapeRenderer.scale(0.9f, 0.9f, 1)
        shapeRenderer.rect(-1, -1, 2, 0.1f)
        shapeRenderer.rect(-1, -1, 0.1f, 2)
        shapeRenderer.rect(-1, 0.9f, 2, 0.1f)
        shapeRenderer.rect(0.9f, -1, 0.1f, 2)
    }

    void drawSquareParts(ShapeRenderer shapeRenderer) {
        // Top, right, bottom and left take consecutive colours starting at up. With up 3 and
        // COLOR_NUM 4 they get 3, 0, 1, 2, so a clockwise rotate from 0 moves colour 0 from the
        // top face to the right face.
        int start = up
        shapeRenderer.setColor(Colors.COLORS[start])
        shapeRenderer.triangle(-1, 1, 1, 1, 0, 0)
        shapeRenderer.setColor(Colors.COLORS[++start % Colors.COLOR_NUM])
        shapeRenderer.triangle(1, 1, 1, -1, 0, 0)
        shapeRenderer.setColor(Colors.COLORS[++start % Colors.COLOR_NUM])
        shapeRenderer.triangle(1, -1, -1, -1, 0, 0)
        shapeRenderer.setColor(Colors.COLORS[++start % Colors.COLOR_NUM])
        shapeRenderer.triangle(-1, -1, -1, 1, 0, 0)
    }
}
