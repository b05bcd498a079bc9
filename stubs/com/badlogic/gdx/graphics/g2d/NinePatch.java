// Stand-in for libGDX's NinePatch (engine): its region and a tint (s); the splits matter only to rendering.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class NinePatch {
    public final TextureRegion region;
    public final Color color = new Color(1, 1, 1, 1);

    public NinePatch(TextureRegion region) {
        this.region = region;
    }
}
