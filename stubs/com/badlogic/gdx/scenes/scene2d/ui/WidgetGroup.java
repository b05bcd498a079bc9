// Stand-in for libGDX's WidgetGroup (engine): a group with a preferred size, laid out before it is drawn.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;

public class WidgetGroup extends Group implements Layout {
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
    protected void childrenChanged() {
        invalidateHierarchy();
    }

    public void pack() {
        setSize(getPrefWidth(), getPrefHeight());
        invalidate();
        validate();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        super.draw(batch, parentAlpha);
    }

    /** The size an actor asks for: its preferred size if it has one, else its current size. */
    static float prefWidth(com.badlogic.gdx.scenes.scene2d.Actor actor) {
        return actor instanceof Layout ? ((Layout) actor).getPrefWidth() : actor.getWidth();
    }

    static float prefHeight(com.badlogic.gdx.scenes.scene2d.Actor actor) {
        return actor instanceof Layout ? ((Layout) actor).getPrefHeight() : actor.getHeight();
    }
}
