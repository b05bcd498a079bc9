// Stand-in for libGDX's Button (engine): a click toggles b (isChecked) and fires a ChangeEvent;
// c is setChecked(checked, fireEvent), g programmaticChangeEvents. Its background is the style's up drawable.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Button extends Table {
    public boolean b;
    public boolean g = true;
    ButtonGroup<?> buttonGroup;

    public Button(ButtonStyle style) {
        setBackground(style.up);
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                c(!b, true);
            }
        });
    }

    public void c(boolean checked, boolean fireEvent) {
        if (b == checked || buttonGroup != null && !buttonGroup.canCheck(this, checked)) {
            return;
        }
        b = checked;
        if (fireEvent) {
            fire(new ChangeListener.ChangeEvent());
        }
    }

    public void setChecked(boolean checked) {
        c(checked, g);
    }

    /** up is the background; disabled is only ever set (the other states matter only to drawing). */
    public static class ButtonStyle {
        public Drawable up, disabled;
    }
}
