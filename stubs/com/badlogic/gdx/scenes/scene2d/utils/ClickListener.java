// Stand-in for libGDX's ClickListener (engine): clicked on touch up over the actor (or within the tap square).
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class ClickListener extends InputListener {
    /**
     * The tap square is fixed at 14 in this stub, while libGDX lets setTapSquareSize change it.
     */
    private static final float TAP_SQUARE = 14;
    private float touchDownX = -1, touchDownY = -1;
    private int pressedPointer = -1;
    private boolean pressed;

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (pressed || pointer == 0 && button != 0) {
            return false;
        }
        pressed = true;
        pressedPointer = pointer;
        touchDownX = x;
        touchDownY = y;
        return true;
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (pointer == pressedPointer) {
            pressed = isOver(event.getListenerActor(), x, y);
            if (!pressed) {
                touchDownX = -1;
            }
        }
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == pressedPointer) {
            if (isOver(event.getListenerActor(), x, y) && (pointer != 0 || button == 0)) {
                // No tap count or tap time is kept before clicked runs, unlike libGDX's
                // ClickListener.
                clicked(event, x, y);
            }
            pressed = false;
            pressedPointer = -1;
        }
    }

    public void clicked(InputEvent event, float x, float y) {
    }

    public boolean isOver(Actor actor, float x, float y) {
        Actor hit = actor.hit(x, y, true);
        if (hit != null && hit.isDescendantOf(actor)) {
            return true;
        }
        return touchDownX != -1 && Math.abs(x - touchDownX) < TAP_SQUARE && Math.abs(y - touchDownY) < TAP_SQUARE;
    }
}
