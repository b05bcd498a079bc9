// Stand-in for libGDX's ButtonGroup (engine): one button checked at a time.
package com.badlogic.gdx.scenes.scene2d.ui;

import java.util.ArrayList;

public class ButtonGroup<T extends Button> {
    private final ArrayList<T> buttons = new ArrayList<>();
    private final ArrayList<Button> checkedButtons = new ArrayList<>();
    private Button lastChecked;
    private int minCheckCount = 1;

    public void add(T button) {
        button.buttonGroup = null;
        boolean shouldCheck = button.isChecked || buttons.size() < minCheckCount;
        button.setChecked(false);
        button.buttonGroup = this;
        buttons.add(button);
        button.setChecked(shouldCheck);
    }

    public int getCheckedIndex() {
        return checkedButtons.isEmpty() ? -1 : buttons.indexOf(checkedButtons.get(0));
    }

    boolean canCheck(Button button, boolean newState) {
        if (!newState) {
            if (checkedButtons.size() <= minCheckCount) {
                return false;
            }
            checkedButtons.remove(button);
        } else {
            // Unlike libGDX, maxCheckCount and uncheckLast are fixed at one and true, so the last
            // checked button is always unchecked first.
            if (!checkedButtons.isEmpty()) {
                int old = minCheckCount;
                minCheckCount = 0;
                lastChecked.setChecked(false);
                minCheckCount = old;
            }
            checkedButtons.add(button);
            lastChecked = button;
        }
        return true;
    }
}
