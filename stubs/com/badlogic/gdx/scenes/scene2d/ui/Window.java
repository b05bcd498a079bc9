// Stand-in for libGDX's Window (engine): the title label is kept at the top.
// A modal window takes every touch that misses its children.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Window extends Table {
    public WindowStyle style;
    public boolean isMovable = true;
    public final Label titleLabel;
    boolean modal;

    Window(String title, WindowStyle style, Skin skin) {
        super(skin);
        this.style = style;
        titleLabel = new Label(title, new Label.LabelStyle(style.titleFont, null));
        addActor(titleLabel);
        setBackground(style.background);
        padTop(titleLabel.getPrefHeight());
    }

    @Override
    public void layout() {
        super.layout();
        titleLabel.setBounds(0, getHeight() - titleLabel.getPrefHeight(), getWidth(), titleLabel.getPrefHeight());
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (!isVisible()) {
            return null;
        }
        Actor hit = super.hit(x, y, touchable);
        // A child hit in the title bar is returned as it is, while libGDX's Window returns itself
        // there so the bar can drag.
        return hit == null && modal && (!touchable || getTouchable() == Touchable.enabled) ? this : hit;
    }

    /** The title colour matters only to drawing. */
    public static class WindowStyle {
        public Drawable background, stageBackground;
        public BitmapFont titleFont;

        public WindowStyle() {
        }

        /**
         * The titleFontColor argument is ignored in this stub, while libGDX's WindowStyle stores
         * it.
         */
        public WindowStyle(BitmapFont titleFont, Color titleFontColor, Drawable background) {
            this.titleFont = titleFont;
            this.background = background;
        }
    }
}
