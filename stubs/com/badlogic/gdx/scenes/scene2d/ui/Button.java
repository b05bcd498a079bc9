// Stand-in for libGDX's Button (engine): a click toggles b (isChecked) and fires a ChangeEvent;
// c is setChecked(checked, fireEvent), g programmaticChangeEvents.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Button extends Table {
    public boolean b;
    public boolean g = true;
    ButtonGroup<?> buttonGroup;
    private final ButtonStyle style;
    private final ClickListener clickListener;

    public Button(ButtonStyle style) {
        this.style = style;
        setBackground(style.up);
        addListener(clickListener = new ClickListener() {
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

    public boolean isPressed() {
        return clickListener.isPressed();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Drawable background = isPressed() && style.down != null ? style.down
                : b && style.checked != null ? style.checked : style.up;
        if (background != getBackground()) {
            setBackground(background);
        }
        super.draw(batch, parentAlpha);
    }

    public static class ButtonStyle {
        public Drawable up, down, checked, disabled;

        public ButtonStyle() {
        }
    }
}
