// Stand-in for libGDX's TextButton (engine): h is its label.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

public class TextButton extends Button {
    public final Label h;
    private final TextButtonStyle style;

    public TextButton(String text, Skin skin) {
        this(text, skin.get(TextButtonStyle.class));
    }

    public TextButton(String text, TextButtonStyle style) {
        super(style);
        this.style = style;
        h = new Label(text, new Label.LabelStyle(style.font, style.fontColor));
        h.setAlignment(Align.center);
        add(h).o = Cell.L;
        setSize(getPrefWidth(), getPrefHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color fontColor = isPressed() && style.downFontColor != null ? style.downFontColor : style.fontColor;
        h.getStyle().fontColor = fontColor;
        super.draw(batch, parentAlpha);
    }

    public static class TextButtonStyle extends ButtonStyle {
        public BitmapFont font;
        public Color fontColor, downFontColor, disabledFontColor;

        public TextButtonStyle() {
        }

        public TextButtonStyle(Drawable up, Drawable down, Drawable checked, BitmapFont font) {
            this.up = up;
            this.down = down;
            this.checked = checked;
            this.font = font;
        }
    }
}
