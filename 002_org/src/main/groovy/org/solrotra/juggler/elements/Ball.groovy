/*
 * Defines the ball: addToWorld builds a bouncing Box2D circle near the top of the world, and
 * render draws it at the body's current position; render reads body, so addToWorld must run first.
 */
package org.solrotra.juggler.elements

import com.badlogic.gdx.graphics.glutils.ShapeRenderer
import com.badlogic.gdx.physics.box2d.BodyDef
import com.badlogic.gdx.physics.box2d.CircleShape
import com.badlogic.gdx.physics.box2d.FixtureDef
import com.badlogic.gdx.physics.box2d.World

import org.solrotra.juggler.screens.GameScreen
import org.solrotra.juggler.utils.Colors

class Ball extends GameElement {
    float radius = GameScreen.GAME_HEIGHT * 0.03
    int color = 0

    Ball(World world) { super(world) }

    public Ball addToWorld() {
        CircleShape shape = new CircleShape()
        shape.radius = radius

        BodyDef bodyDef = new BodyDef(type: BodyDef.BodyType.DynamicBody)
        bodyDef.position.set(0, GameScreen.GAME_HEIGHT * 0.9 as float)

        body = world.createBody(bodyDef)
        // Restitution 1 makes each collision fully elastic, so the ball loses no speed when it
        // bounces.
        body.createFixture(new FixtureDef(shape: shape, restitution: 1))
        // Links the body back to this Ball, so code that holds only the body can reach it.
        body.userData = this

        shape.dispose()
        return this
    }

    void render(ShapeRenderer shapeRenderer){
        shapeRenderer.identity()
        shapeRenderer.translate(body.position.x, body.position.y, 0)
        shapeRenderer.scale(radius, radius, 1)
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled)
        shapeRenderer.setColor(Colors.COLORS[color])
        shapeRenderer.circle(0, 0, 1, 20)
        // All three circles are unit circles scaled by radius: the 0.92 line-coloured disc leaves
        // an outer coloured rim, and the 0.8 disc repaints the centre, leaving a thin ring.
        shapeRenderer.setColor(Colors.LINE_COLOR)
        shapeRenderer.circle(0, 0, 0.92f, 20)
        shapeRenderer.setColor(Colors.COLORS[color])
        shapeRenderer.circle(0, 0, 0.8f, 20)
        shapeRenderer.end()
        shapeRenderer.identity()
    }
}
