// Stand-in for libGDX's BitmapFont (engine): keeps a line height; glyphs are neither parsed nor drawn.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont implements c.e.a.w.f_2 {
    public final a_2 data;
    public final TextureRegion region;

    public BitmapFont(a_2 data, TextureRegion region, boolean integer) {
        this.data = data;
        this.region = region != null ? region : new TextureRegion(new c.e.a.q.j(256, 256));
    }

    /** getRegion */
    public TextureRegion d() {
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
    public void b() {
        region.a.b();
    }

    /** BitmapFontData */
    public static class a_2 {
        static final float LINE_HEIGHT = 32;
        public float lineHeight = LINE_HEIGHT;

        public a_2(c.e.a.p.a_2 fontFile, boolean flip) {
        }

        /** setScale */
        public void h(float sx, float sy) {
            lineHeight = LINE_HEIGHT * sy;
        }
    }
}
