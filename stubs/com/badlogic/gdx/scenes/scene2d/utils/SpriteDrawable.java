// Stand-in for libGDX's SpriteDrawable (engine): the sprite keeps its own tint.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteDrawable extends TextureRegionDrawable {
    public final Sprite sprite;

    public SpriteDrawable(Sprite sprite) {
        super(sprite);
        this.sprite = sprite;
    }
}
