// Stand-in for libGDX's TextButton (engine): a button with a label.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class TextButton extends Button {
    public final Label label;

    public TextButton(String text, Skin skin) {
        this(text, skin.get(TextButtonStyle.class));
    }

    public TextButton(String text, TextButtonStyle style) {
        super(style);
        label = new Label(text, new Label.LabelStyle(style.font, style.fontColor));
        add(label).fillX = Cell.onef;
        setSize(getPrefWidth(), getPrefHeight());
    }

    public static class TextButtonStyle extends ButtonStyle {
        public BitmapFont font;
        public Color fontColor, downFontColor, disabledFontColor;

        public TextButtonStyle() {
        }

        /**
         * Down and checked are ignored in this stub; libGDX's constructor also stores them as the
         * down and checked drawables.
         */
        public TextButtonStyle(Drawable up, Drawable down, Drawable checked, BitmapFont font) {
            this.up = up;
            this.font = font;
        }
    }
}
