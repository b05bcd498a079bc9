// Stand-in for libGDX's CheckBox (engine): j is the box image (checkboxOff), k its cell; the label follows it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class CheckBox extends TextButton {
    public final Image j;
    public final Cell k;

    public CheckBox(String text, CheckBoxStyle style) {
        super(text, style);
        clearChildren();
        j = new Image(style.checkboxOff);
        k = add(j);
        add(h);
        setSize(getPrefWidth(), getPrefHeight());
    }

    public static class CheckBoxStyle extends TextButtonStyle {
        public Drawable checkboxOff;
    }
}
