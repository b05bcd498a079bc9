// Stand-in for libGDX's Button (engine): a click toggles isChecked and fires a ChangeEvent.
// Its background is the style's up drawable.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Button extends Table {
    public boolean isChecked;
    public boolean programmaticChangeEvents = true;
    ButtonGroup<?> buttonGroup;

    public Button(ButtonStyle style) {
        setBackground(style.up);
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setChecked(!isChecked, true);
            }
        });
    }

    public void setChecked(boolean checked, boolean fireEvent) {
        if (isChecked == checked || buttonGroup != null && !buttonGroup.canCheck(this, checked)) {
            return;
        }
        isChecked = checked;
        if (fireEvent) {
            // libGDX undoes the change when the event is cancelled; this stub keeps it.
            fire(new ChangeListener.ChangeEvent());
        }
    }

    public void setChecked(boolean checked) {
        setChecked(checked, programmaticChangeEvents);
    }

    /** up is the background; disabled is only ever set (the other states matter only to drawing). */
    public static class ButtonStyle {
        public Drawable up, disabled;
    }
}
