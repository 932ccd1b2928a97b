/*
 * Holds the looping background music and seven sound effects in a singleton. load queues each file
 * on a libGDX AssetManager. init must run after the manager has finished loading, because it
 * fetches every asset by the same path and AssetManager.get throws for assets that are not loaded.
 * Every field stays null until init runs.
 */
package org.solrotra.juggler.utils

import com.badlogic.gdx.assets.AssetManager
import com.badlogic.gdx.audio.Music
import com.badlogic.gdx.audio.Sound

import groovy.lang.Singleton

@Singleton
class Sounds {
    Music music
    Sound hitSound
    Sound errorSound
    Sound loseSound
    Sound moveSound
    Sound progressSound
    Sound liveSound
    Sound starSound

    void load(AssetManager manager) {
        manager.load( "music/back.mp3", Music.class )
        manager.load( "sounds/hit.mp3", Sound.class )
        manager.load( "sounds/error.mp3", Sound.class )
        manager.load( "sounds/lose.mp3", Sound.class )
        manager.load( "sounds/move.mp3", Sound.class )
        manager.load( "sounds/progress.mp3", Sound.class )
        manager.load( "sounds/live.mp3", Sound.class )
        manager.load( "sounds/star.mp3", Sound.class )
    }

    void init(AssetManager manager) {
        music = manager.get( "music/back.mp3", Music.class )
        // The music repeats endlessly at 70 percent volume, while the effects keep their default
        // settings.
        music.setLooping(true)
        music.setVolume(0.7f)
        hitSound = manager.get( "sounds/hit.mp3", Sound.class )
        errorSound = manager.get( "sounds/error.mp3", Sound.class )
        loseSound = manager.get( "sounds/lose.mp3", Sound.class )
        moveSound = manager.get( "sounds/move.mp3", Sound.class )
        progressSound = manager.get( "sounds/progress.mp3", Sound.class )
        liveSound = manager.get( "sounds/live.mp3", Sound.class )
        starSound = manager.get( "sounds/star.mp3", Sound.class )
    }

}
