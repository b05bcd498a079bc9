// Stand-in for libGDX's Window (engine): a is the style, b isMovable, f the title label (kept at the top).
// A modal window takes every touch that misses its children and draws stageBackground over the stage.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Window extends Table {
    public WindowStyle a;
    public boolean b = true;
    public final Label f;
    boolean modal;

    Window(String title, WindowStyle style, Skin skin) {
        super(skin);
        a = style;
        f = new Label(title, new Label.LabelStyle(style.titleFont, style.titleFontColor));
        addActor(f);
        setBackground(style.background);
        padTop(f.getPrefHeight());
    }

    @Override
    public void layout() {
        super.layout();
        f.setBounds(0, getHeight() - f.getPrefHeight(), getWidth(), f.getPrefHeight());
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (!isVisible()) {
            return null;
        }
        Actor hit = super.hit(x, y, touchable);
        return hit == null && modal && (!touchable || getTouchable() == Touchable.enabled) ? this : hit;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Stage stage = getStage();
        if (modal && stage != null && a.stageBackground != null) {
            Color color = getColor();
            batch.setColor(color.r, color.g, color.b, color.d * parentAlpha);
            a.stageBackground.draw(batch, 0, 0, stage.getWidth(), stage.getHeight());
        }
        super.draw(batch, parentAlpha);
    }

    public static class WindowStyle {
        public Drawable background, stageBackground;
        public BitmapFont titleFont;
        public Color titleFontColor = new Color(1, 1, 1, 1);

        public WindowStyle() {
        }

        public WindowStyle(BitmapFont titleFont, Color titleFontColor, Drawable background) {
            this.titleFont = titleFont;
            this.titleFontColor.e(titleFontColor);
            this.background = background;
        }
    }
}
