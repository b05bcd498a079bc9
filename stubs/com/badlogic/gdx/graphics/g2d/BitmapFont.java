// Stand-in for libGDX's BitmapFont (engine): keeps a line height; glyphs are neither parsed nor drawn.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

public class BitmapFont implements Disposable {
    public final BitmapFontData data;
    public final TextureRegion region;

    public BitmapFont(BitmapFontData data, TextureRegion region, boolean integer) {
        this.data = data;
        // A null region gives a blank 256 by 256 texture; libGDX loads the font's page images.
        this.region = region != null ? region : new TextureRegion(new Texture(256, 256));
    }

    public TextureRegion getRegion() {
        return region;
    }

    public float getLineHeight() {
        return data.lineHeight;
    }

    /** Width of a line of text, at an average glyph advance of half the line height. */
    public float getTextWidth(CharSequence text) {
        return text.length() * data.lineHeight * 0.5f;
    }

    @Override
    public void dispose() {
        region.texture.dispose();
    }

    public static class BitmapFontData {
        static final float LINE_HEIGHT = 32;
        public float lineHeight = LINE_HEIGHT;

        public BitmapFontData(FileHandle fontFile, boolean flip) {
        }

        public void setScale(float sx, float sy) {
            lineHeight = LINE_HEIGHT * sy;
        }
    }
}
