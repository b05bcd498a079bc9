// Stand-in for libGDX's TextureRegion (engine), written from the project's callers.
package com.badlogic.gdx.graphics.g2d;

import c.e.a.q.j;

public class TextureRegion {
    /** texture */
    public j a;
    public int regionX;
    public int regionY;
    public int regionWidth;
    public int regionHeight;

    public TextureRegion() {
    }

    public TextureRegion(j texture) {
        this(texture, 0, 0, texture.width, texture.height);
    }

    public TextureRegion(j texture, int x, int y, int width, int height) {
        setRegion(texture, x, y, width, height);
    }

    public TextureRegion(TextureRegion region) {
        setRegion(region.a, region.regionX, region.regionY, region.regionWidth, region.regionHeight);
    }

    public void setRegion(j texture, int x, int y, int width, int height) {
        a = texture;
        regionX = x;
        regionY = y;
        regionWidth = width;
        regionHeight = height;
    }

    public int getRegionWidth() {
        return regionWidth;
    }

    public int getRegionHeight() {
        return regionHeight;
    }
}
