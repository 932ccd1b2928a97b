/*
 * Scores one juggling round: each bounce either costs energy and resets the streak, or adds points
 * scaled by the streak multiplier.
 */
package org.solrotra.juggler.data

import groovy.transform.ToString

@ToString
class GameScore {

    public static final int MAX_ENERGY = 3
    public static final int BOUNCES_PER_STAR = 25

    int energy = MAX_ENERGY
    int points = 0
    int bounces = 0
    int errors = 0
    int streak = 0
    int rotations = 0

    int getMultiplier() {
        ((int) (streak / 3.0f + 1))
    }

    int getStars() {
        // Groovy division gives a BigDecimal; 60 bounces gives 2.4, returned as 2 and capped at 5.
        BigDecimal stars = bounces / BOUNCES_PER_STAR
        stars > 5 ? 5 : stars
    }

    def rotate() {
        rotations++
    }

    def update(boolean error) {
        bounces++
        rotations = 0
        if (error) {
            energy--
            errors++
            streak = 0
        } else {
            streak++
            points += (100 * getMultiplier())
            // Every tenth success in a row restores one energy, up to MAX_ENERGY.
            if (streak % 10 == 0) {
                org.solrotra.juggler.utils.Sounds.instance.liveSound.play()
                if (energy < MAX_ENERGY) {
                    energy++
                }
            }
        }
        if (bounces % BOUNCES_PER_STAR == 0) {
            org.solrotra.juggler.utils.Sounds.instance.starSound.play()
        }
    }
}
