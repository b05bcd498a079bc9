// Stand-in for libGDX's Image (engine): draws its drawable over its bounds (b is setScaling).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class Image extends Widget {
    private Drawable drawable;
    private Scaling scaling;

    public Image(TextureRegion region) {
        this(new TextureRegionDrawable(region), Scaling.stretch, Align.center);
    }

    public Image(Drawable drawable) {
        this(drawable, Scaling.stretch, Align.center);
    }

    public Image(Drawable drawable, Scaling scaling, int align) {
        this.drawable = drawable;
        this.scaling = scaling;
        setSize(getPrefWidth(), getPrefHeight());
    }

    /** setScaling */
    public void b(Scaling scaling) {
        this.scaling = scaling;
        invalidate();
    }

    public void setDrawable(Drawable drawable) {
        if (this.drawable != drawable) {
            this.drawable = drawable;
            invalidateHierarchy();
        }
    }

    @Override
    public float getPrefWidth() {
        return drawable != null ? drawable.getMinWidth() : 0;
    }

    @Override
    public float getPrefHeight() {
        return drawable != null ? drawable.getMinHeight() : 0;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.d * parentAlpha);
        if (drawable instanceof TextureRegionDrawable) {
            batch.draw(((TextureRegionDrawable) drawable).region, getX(), getY(), getOriginX(), getOriginY(),
                    getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        } else if (drawable != null) {
            drawable.draw(batch, getX(), getY(), getWidth(), getHeight());
        }
    }
}
