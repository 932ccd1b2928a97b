/*
 * The levels the main menu cycles through, easiest first: each sets the world's gravity, the jump
 * factor of the ball's relaunch speed and the preference keys of its best score and stars.
 */
package org.solrotra.juggler.data

enum LevelDefinition {
    EASY(-5f, 0.6f),
    MEDIUM(-8f, 0.76f),
    HARD(-12f, 0.93f)

    final float gravity
    final float jump

    LevelDefinition(float gravity, float jump) {
        this.gravity = gravity
        this.jump = jump
    }

    String getName() {
        name().toLowerCase().capitalize()
    }

    String getScorePrefName() {
        'score.' + name()
    }

    String getStarsPrefName() {
        'stars.' + name()
    }
}
