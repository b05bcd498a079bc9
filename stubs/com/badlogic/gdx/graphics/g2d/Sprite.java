// Stand-in for libGDX's Sprite (engine): a region with its own tint.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class Sprite extends TextureRegion {
    public final Color color = new Color(1, 1, 1, 1);

    public Sprite(TextureRegion region) {
        super(region);
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color tint) {
        color.set(tint);
    }
}
