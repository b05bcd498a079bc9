// Stand-in for libGDX's Widget (engine): an actor with a preferred size, laid out before it is drawn.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;

public class Widget extends Actor implements Layout {
    private boolean needsLayout = true;

    @Override
    public float getPrefWidth() {
        return 0;
    }

    @Override
    public float getPrefHeight() {
        return 0;
    }

    public void layout() {
    }

    @Override
    public void invalidate() {
        needsLayout = true;
    }

    @Override
    public void invalidateHierarchy() {
        invalidate();
        if (parent instanceof Layout) {
            ((Layout) parent).invalidateHierarchy();
        }
    }

    @Override
    public void validate() {
        if (needsLayout) {
            needsLayout = false;
            layout();
        }
    }

    @Override
    protected void sizeChanged() {
        invalidate();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
    }
}
