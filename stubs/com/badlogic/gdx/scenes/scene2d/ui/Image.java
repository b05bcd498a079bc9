// Stand-in for libGDX's Image (engine): as large as its drawable (scaling and alignment matter only to drawing).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

public class Image extends Widget {
    private final Drawable drawable;

    public Image(TextureRegion region) {
        this(new TextureRegionDrawable(region));
    }

    public Image(Drawable drawable) {
        this.drawable = drawable;
        setSize(getPrefWidth(), getPrefHeight());
    }

    public Image(Drawable drawable, Scaling scaling, int align) {
        this(drawable);
    }

    public void setScaling(Scaling scaling) {
    }

    @Override
    public float getPrefWidth() {
        return drawable != null ? drawable.getMinWidth() : 0;
    }

    @Override
    public float getPrefHeight() {
        return drawable != null ? drawable.getMinHeight() : 0;
    }
}
