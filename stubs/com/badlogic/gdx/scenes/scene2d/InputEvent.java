// Stand-in for libGDX's InputEvent (engine).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

/**
 * Carries touch and key events in stage coordinates, with four of libGDX's event types.
 */
public class InputEvent extends Event {
    public enum Type {
        touchDown, touchUp, touchDragged, keyDown
    }

    public Type type;
    public float stageX;
    public float stageY;
    public int pointer;
    public int button;
    public int keyCode;

    public InputEvent(Type type) {
        this.type = type;
    }

    public Vector2 toCoordinates(Actor actor, Vector2 coords) {
        coords.set(stageX, stageY);
        return actor.stageToLocalCoordinates(coords);
    }
}
