// Stand-in for libGDX's InputListener (engine): input events, converted to the listener actor's coordinates.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

/**
 * Routes input events by type to overridable no-op callbacks; libGDX's key up, typed, enter, exit
 * and scroll callbacks are absent.
 */
public class InputListener implements EventListener {
    @Override
    public boolean handle(Event e) {
        if (!(e instanceof InputEvent)) {
            return false;
        }
        InputEvent event = (InputEvent) e;
        if (event.type == InputEvent.Type.keyDown) {
            return keyDown(event, event.keyCode);
        }
        Vector2 coords = event.toCoordinates(event.listenerActor, new Vector2());
        switch (event.type) {
            case touchDown:
                return touchDown(event, coords.x, coords.y, event.pointer, event.button);
            case touchUp:
                touchUp(event, coords.x, coords.y, event.pointer, event.button);
                return true;
            default:
                touchDragged(event, coords.x, coords.y, event.pointer);
                return true;
        }
    }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    }

    public void touchDragged(InputEvent event, float x, float y, int pointer) {
    }

    public boolean keyDown(InputEvent event, int keycode) {
        return false;
    }
}
