// Stand-in for libGDX's ScrollPane (engine): shows part of its widget, scrolled by dragging, beside a vertical
// bar as wide as its knob.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class ScrollPane extends WidgetGroup {
    private static final float DRAG_START = 10;
    private final Actor widget;
    private final float barWidth;
    private boolean scrollX = true, scrollY = true;
    /** How far the widget is scrolled up from showing its top, 0 to maxScrollY. */
    private float scrollAmount, maxScrollY;

    public ScrollPane(Actor widget, Skin skin) {
        this.widget = widget;
        barWidth = skin.get(ScrollPaneStyle.class).vScrollKnob.getMinWidth();
        addActor(widget);
        // Only dragging with the first pointer scrolls, and only vertically. Unlike libGDX, there
        // is no fling, overscroll or mouse-wheel scrolling.
        addListener(new InputListener() {
            private float lastY, moved;
            private boolean dragging;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (pointer != 0 || !scrollY) {
                    return false;
                }
                lastY = y;
                moved = 0;
                dragging = false;
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                moved += Math.abs(y - lastY);
                if (!dragging && moved > DRAG_START) {
                    dragging = true;
                    getStage().cancelTouchFocusExcept(this, ScrollPane.this);
                }
                if (dragging) {
                    setScrollY(scrollAmount + y - lastY);
                }
                lastY = y;
            }
        });
    }

    public void setScrollingDisabled(boolean x, boolean y) {
        scrollX = !x;
        scrollY = !y;
        invalidate();
    }

    public void setFadeScrollBars(boolean fade) {
    }

    public void setScrollY(float amount) {
        scrollAmount = Math.max(0, Math.min(maxScrollY, amount));
        invalidate();
    }

    @Override
    public float getPrefWidth() {
        // libGDX adds the bar width only while vertical scrolling is on, and it also counts the
        // track's width, but here the knob width is always added.
        return prefWidth(widget) + barWidth;
    }

    @Override
    public float getPrefHeight() {
        return prefHeight(widget);
    }

    @Override
    public void layout() {
        float width = scrollX ? Math.max(getWidth(), prefWidth(widget)) : getWidth() - barWidth;
        float height = Math.max(getHeight(), prefHeight(widget));
        maxScrollY = height - getHeight();
        scrollAmount = Math.min(scrollAmount, maxScrollY);
        widget.setBounds(0, getHeight() - height + scrollAmount, width, height);
        if (widget instanceof com.badlogic.gdx.scenes.scene2d.utils.Layout) {
            ((com.badlogic.gdx.scenes.scene2d.utils.Layout) widget).validate();
        }
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (x < 0 || x >= getWidth() || y < 0 || y >= getHeight()) {
            return null;
        }
        Actor hit = super.hit(x, y, touchable);
        return hit != null ? hit : touchable && getTouchable() != com.badlogic.gdx.scenes.scene2d.Touchable.enabled ? null : this;
    }

    public static class ScrollPaneStyle {
        public Drawable vScrollKnob;
    }
}
