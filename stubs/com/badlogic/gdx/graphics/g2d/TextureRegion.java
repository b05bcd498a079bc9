// Stand-in for libGDX's TextureRegion (engine): a texture and the region's size (where it lies in the texture
// matters only to rendering).
package com.badlogic.gdx.graphics.g2d;

import c.e.a.q.j;

public class TextureRegion {
    /** texture */
    public j a;
    private final int regionWidth;
    private final int regionHeight;

    public TextureRegion(j texture) {
        this(texture, texture.width, texture.height);
    }

    public TextureRegion(j texture, int width, int height) {
        a = texture;
        regionWidth = width;
        regionHeight = height;
    }

    public TextureRegion(TextureRegion region) {
        this(region.a, region.regionWidth, region.regionHeight);
    }

    public int getRegionWidth() {
        return regionWidth;
    }

    public int getRegionHeight() {
        return regionHeight;
    }
}
