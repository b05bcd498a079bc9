// Stand-in for libGDX's GLTexture (engine); no GL upload, it keeps the size.
package com.badlogic.gdx.graphics;

public abstract class GLTexture {
    public int width;
    public int height;

    /** Filtering matters only to rendering */
    public void setFilter(Texture.TextureFilter min, Texture.TextureFilter mag) {
    }
}
