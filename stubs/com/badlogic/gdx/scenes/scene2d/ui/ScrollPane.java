// Stand-in for libGDX's ScrollPane (engine): shows part of its widget, scrolled by dragging; bars always drawn.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ScrollPane extends WidgetGroup {
    private static final float DRAG_START = 10;
    private final Actor widget;
    private final ScrollPaneStyle style;
    private boolean scrollX = true, scrollY = true;
    /** How far the widget is scrolled up from showing its top, 0 to maxScrollY. */
    private float scrollAmount, maxScrollY;

    public ScrollPane(Actor widget, Skin skin) {
        this(widget, skin.get(ScrollPaneStyle.class));
    }

    public ScrollPane(Actor widget, ScrollPaneStyle style) {
        this.widget = widget;
        this.style = style;
        addActor(widget);
        addListener(new c.e.a.v.a.g_2() {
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

    private float barWidth() {
        return style.vScrollKnob != null ? style.vScrollKnob.getMinWidth() : 0;
    }

    @Override
    public float getPrefWidth() {
        return prefWidth(widget) + barWidth();
    }

    @Override
    public float getPrefHeight() {
        return prefHeight(widget);
    }

    @Override
    public void layout() {
        float width = scrollX ? Math.max(getWidth(), prefWidth(widget)) : getWidth() - barWidth();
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

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        batch.setColor(getColor().r, getColor().g, getColor().b, getColor().d * parentAlpha);
        draw(batch, style.background, 0, 0, getWidth(), getHeight());
        super.draw(batch, parentAlpha);
        float bar = barWidth();
        if (bar > 0) {
            float barX = getWidth() - bar;
            draw(batch, style.vScroll, barX, 0, bar, getHeight());
            float total = maxScrollY + getHeight();
            float knob = Math.max(style.vScrollKnob.getMinHeight(), getHeight() * getHeight() / total);
            float knobY = (getHeight() - knob) * (1 - (maxScrollY > 0 ? scrollAmount / maxScrollY : 0));
            draw(batch, style.vScrollKnob, barX, knobY, bar, knob);
        }
    }

    private void draw(Batch batch, Drawable drawable, float x, float y, float width, float height) {
        if (drawable != null) {
            drawable.draw(batch, getX() + x, getY() + y, width, height);
        }
    }

    public static class ScrollPaneStyle {
        public Drawable background, vScroll, vScrollKnob, hScroll, hScrollKnob;

        public ScrollPaneStyle() {
        }
    }
}
