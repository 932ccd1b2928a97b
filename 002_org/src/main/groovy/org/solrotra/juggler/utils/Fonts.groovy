/*
 * Loads three bitmap fonts through a libGDX AssetManager and draws horizontally centred text with
 * them. load only queues the files, and init must run after the manager finishes loading; init
 * then fetches and tints each font and calls resize. resize picks a scale from the screen height,
 * and every draw multiplies it into the requested size. The private draw sets that temporary
 * scale, measures and places the text, renders it, then restores the base scale.
 */
package org.solrotra.juggler.utils

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.assets.AssetManager
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.GlyphLayout
import com.badlogic.gdx.graphics.g2d.SpriteBatch

import groovy.lang.Singleton

@Singleton
class Fonts {
    BitmapFont main
    BitmapFont rbi
    BitmapFont cool
    float scale = 1

    void load(AssetManager manager) {
        manager.load( "font/main.fnt", BitmapFont.class )
        manager.load( "font/rbi.fnt", BitmapFont.class )
        manager.load( "font/cool.fnt", BitmapFont.class )
    }

    void init(AssetManager manager) {
        main = manager.get( "font/main.fnt", BitmapFont.class )
        main.setColor(Colors.FONT_COLOR)
        rbi = manager.get( "font/rbi.fnt", BitmapFont.class )
        rbi.setColor(Colors.FONT_COLOR)
        cool = manager.get( "font/cool.fnt", BitmapFont.class )
        cool.setColor(Colors.FONT_COLOR)

        resize()
    }


    void resize() {
        int height = Gdx.graphics.height
        // The limits are strict: a height of 800 gives 1, a height of 600 gives 0.75, and a height
        // of exactly 480 gives 0.5.
        scale = height > 480 ? (height > 720 ? 1 : 0.75f) : 0.5f
        rbi.data.setScale(0.25f * scale as float)
    }

    void drawCenterFromTop(SpriteBatch batch, String text, float posY, float size = 0.25f, BitmapFont font = rbi) {
        // Flips posY so that it counts down from the top edge.
        draw(batch, text, (float) (1.0f - posY), size, font, true)
    }

    void drawCenterFromBottom(SpriteBatch batch, String text, float posY, float size = 0.25f, BitmapFont font = rbi) {
        draw(batch, text, posY, size, font, false)
    }

    void drawCenter(SpriteBatch batch, String text, float size = 0.25f, BitmapFont font = rbi) {
        draw(batch, text, -1, size, font, false)
    }

    // posY is a fraction of the screen height; -1 centres the text vertically
    private void draw(SpriteBatch batch, String text, float posY, float size, BitmapFont font, boolean fromTop) {
        font.data.setScale(size * scale as float)
        GlyphLayout bounds = new GlyphLayout(font, text)
        float posX = (Gdx.graphics.width - bounds.width) / 2.0f
        // libGDX takes y as the top of the text, so bottom-anchored positions add the text height.
        // For example, with height 800, posY 0.1 and text height 20, y becomes 100.
        posY = posY != -1 ? (Gdx.graphics.height * posY + (fromTop ? 0 : bounds.height)) : (Gdx.graphics.height + bounds.height) / 2.0f
        font.draw(batch, text, posX, posY)
        // Resets whichever font was passed to the rbi base scale.
        font.data.setScale(0.25f*scale as float)
    }

}
