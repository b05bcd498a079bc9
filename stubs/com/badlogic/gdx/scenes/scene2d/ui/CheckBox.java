// Stand-in for libGDX's CheckBox (engine): j is the box image, k its cell; the label follows it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

public class CheckBox extends TextButton {
    public final Image j;
    public final Cell k;
    private final CheckBoxStyle style;

    public CheckBox(String text, CheckBoxStyle style) {
        super(text, style);
        this.style = style;
        clearChildren();
        j = new Image(style.checkboxOff);
        k = add(j);
        add(h);
        h.setAlignment(Align.left);
        setSize(getPrefWidth(), getPrefHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        j.setDrawable(b && style.checkboxOn != null ? style.checkboxOn : style.checkboxOff);
        super.draw(batch, parentAlpha);
    }

    public static class CheckBoxStyle extends TextButtonStyle {
        public Drawable checkboxOn, checkboxOff;

        public CheckBoxStyle() {
        }
    }
}
