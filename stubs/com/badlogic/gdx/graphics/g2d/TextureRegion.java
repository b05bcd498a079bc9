// Stand-in for libGDX's TextureRegion (engine): a texture and the region's size (where it lies in the texture
// matters only to rendering).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    public Texture texture;
    private final int regionWidth;
    private final int regionHeight;

    public TextureRegion(Texture texture) {
        this(texture, texture.width, texture.height);
    }

    public TextureRegion(Texture texture, int width, int height) {
        this.texture = texture;
        regionWidth = width;
        regionHeight = height;
    }

    public TextureRegion(TextureRegion region) {
        this(region.texture, region.regionWidth, region.regionHeight);
    }

    public int getRegionWidth() {
        return regionWidth;
    }

    public int getRegionHeight() {
        return regionHeight;
    }
}
