/*
 * Loads and holds game textures in a singleton and offers a scrolling background offset and a
 * star-rating drawer. load queues the images. After loading finishes, init fetches them, sets the
 * background to repeat so it tiles, and cuts the music toggle sheet into two 200-pixel regions.
 * updateDrift advances bgDrift by half of delta on each call, and drawStars sizes a five-star
 * strip from the screen dimensions.
 */
package org.solrotra.juggler.utils

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.assets.AssetManager
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.SpriteBatch
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.utils.Align

import groovy.lang.Singleton

@Singleton
class Textures {
    Texture bg
    Texture music
    Texture stars
    Texture leftHand
    Texture rightHand
    TextureRegion musicOn
    TextureRegion musicOff

    float bgDrift = 0

    void load(AssetManager manager) {
        manager.load( "bg.png", Texture.class )
        manager.load( "musiconoff.png", Texture.class )
        manager.load( "lefthand.png", Texture.class )
        manager.load( "righthand.png", Texture.class )
        manager.load( "stars.png", Texture.class )
    }

    void init(AssetManager manager) {
        bg = manager.get( "bg.png", Texture.class )
        bg.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat)
        music = manager.get( "musiconoff.png", Texture.class )
        leftHand = manager.get( "lefthand.png", Texture.class )
        rightHand = manager.get( "righthand.png", Texture.class )
        // The left half of the sheet is the on icon and the right half is the off icon.
        musicOn = new TextureRegion(music, 0, 0, 200, 200)
        musicOff = new TextureRegion(music, 200, 0, 200, 200)
        stars = manager.get( "stars.png", Texture )
    }

    // background offset wraps every 64 pixels
    float updateDrift(float delta) {
        bgDrift = (bgDrift + delta * 0.5f) % 64
    }

    // y, margin and size are fractions of the screen size; each row of the sheet shows a star count
    void drawStars(SpriteBatch batch, int number, int align, float y, float margin = 0, float size = 0.06f) {
        float height = Gdx.graphics.height * size
        // The strip is five star-heights wide, which matches the 500 by 100 source row.
        float width = height * 5
        margin = margin * Gdx.graphics.width
        float x = align == Align.center ? (Gdx.graphics.width - width) / 2 : (align == Align.right ? Gdx.graphics.width - width - margin : margin)
        y *= Gdx.graphics.height
        // For example, number 3 reads source rows 300 to 400, and on a 600-pixel-high screen the
        // strip is drawn 36 by 180 pixels.
        batch.draw(stars, x, y, width, height, 0, 100 * number, 500, 100,  false, false)
    }

}
