/*
 * Base for game objects bound to one Box2D World, which subclasses draw with a ShapeRenderer.
 */
package org.solrotra.juggler.elements

import com.badlogic.gdx.graphics.glutils.ShapeRenderer
import com.badlogic.gdx.physics.box2d.Body
import com.badlogic.gdx.physics.box2d.World

abstract class GameElement {
    final World world
    /**
     * The constructor never sets this, so it stays null until a subclass assigns it.
     */
    Body body

    GameElement(World world) {
        this.world = world
    }

    abstract void render(ShapeRenderer shapeRenderer)
}
