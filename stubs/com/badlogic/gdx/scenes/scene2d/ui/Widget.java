// Stand-in for libGDX's Widget (engine): an actor with a preferred size. Nothing inside a widget is laid out,
// so a change is only passed up to the layout that holds it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;

public abstract class Widget extends Actor implements Layout {
    @Override
    public void invalidateHierarchy() {
        if (parent instanceof Layout) {
            ((Layout) parent).invalidateHierarchy();
        }
    }

    /**
     * No layout here, unlike libGDX.
     */
    @Override
    public void validate() {
    }
}
