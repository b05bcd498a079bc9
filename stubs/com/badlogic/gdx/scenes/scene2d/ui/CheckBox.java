// Stand-in for libGDX's CheckBox (engine): the box image (checkboxOff), then the label.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class CheckBox extends TextButton {
    public final Image image;
    public final Cell imageCell;

    public CheckBox(String text, CheckBoxStyle style) {
        super(text, style);
        clearChildren();
        image = new Image(style.checkboxOff);
        imageCell = add(image);
        add(label);
        setSize(getPrefWidth(), getPrefHeight());
    }

    public static class CheckBoxStyle extends TextButtonStyle {
        public Drawable checkboxOff;
    }
}
