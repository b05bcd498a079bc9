// Stand-in for libGDX's Stage (engine), written from the project's callers: touches are hit-tested and
// bubbled, keys go to the keyboard focus.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;

/**
 * A listener that handles a touch down is kept as a touch focus; only the touch focuses with the
 * same pointer (and, for ups, the same button) get the later drags and ups, and an up also removes
 * its focus.
 */
public class Stage implements InputProcessor {
    public static boolean debug;
    public final Viewport viewport;
    public final Batch batch;
    public final Group root;
    public final Vector2 tempCoords = new Vector2();
    public ShapeRenderer debugShapes;
    public Table.Debug debugTableUnderMouse = Table.Debug.none;
    private Actor keyboardFocus;
    private final ArrayList<TouchFocus> touchFocuses = new ArrayList<>();

    private record TouchFocus(EventListener listener, Actor listenerActor, Actor target, int pointer, int button) {
    }

    public Stage(Viewport viewport, Batch batch) {
        this.viewport = viewport;
        this.batch = batch;
        root = new Group();
        root.setStage(this);
    }

    public Group getRoot() {
        return root;
    }

    public float getWidth() {
        return viewport.worldWidth;
    }

    public float getHeight() {
        return viewport.worldHeight;
    }

    public void addActor(Actor actor) {
        root.addActor(actor);
    }

    public boolean addListener(EventListener listener) {
        return root.addListener(listener);
    }

    public boolean removeListener(EventListener listener) {
        return root.removeListener(listener);
    }

    public void act(float delta) {
        root.act(delta);
    }

    public Vector2 screenToStageCoordinates(Vector2 screenCoords) {
        return viewport.unproject(screenCoords);
    }

    public Actor hit(float stageX, float stageY, boolean touchable) {
        Vector2 point = root.parentToLocalCoordinates(new Vector2(stageX, stageY));
        return root.hit(point.x, point.y, touchable);
    }

    /** Turns debug off below actor except for one: nothing to do, as debug is drawing only. */
    public void disableDebug(Actor actor, Actor except) {
    }

    public Actor getKeyboardFocus() {
        return keyboardFocus;
    }

    public void setKeyboardFocus(Actor actor) {
        // No focus events are fired and the change cannot be refused, unlike libGDX, which returns
        // whether it took effect.
        keyboardFocus = actor;
    }

    void unfocus(Actor actor) {
        // Only the keyboard focus is dropped; libGDX also cancels the touch focuses under the
        // actor and clears the scroll focus.
        if (keyboardFocus != null && keyboardFocus.isDescendantOf(actor)) {
            keyboardFocus = null;
        }
    }

    public void addTouchFocus(EventListener listener, Actor listenerActor, Actor target, int pointer, int button) {
        touchFocuses.add(new TouchFocus(listener, listenerActor, target, pointer, button));
    }

    /** Ends every other touch focus with a touch up far outside, so click listeners reset without clicking. */
    public void cancelTouchFocusExcept(EventListener listener, Actor listenerActor) {
        for (TouchFocus focus : new ArrayList<>(touchFocuses)) {
            if (focus.listener() == listener && focus.listenerActor() == listenerActor) {
                continue;
            }
            touchFocuses.remove(focus);
            InputEvent event = input(InputEvent.Type.touchUp, Integer.MIN_VALUE, Integer.MIN_VALUE, focus.pointer(), focus.button());
            deliver(focus, event);
        }
    }

    private InputEvent input(InputEvent.Type type, float x, float y, int pointer, int button) {
        InputEvent event = new InputEvent(type);
        event.stage = this;
        event.stageX = x;
        event.stageY = y;
        event.pointer = pointer;
        event.button = button;
        return event;
    }

    private void deliver(TouchFocus focus, InputEvent event) {
        event.target = focus.target();
        event.listenerActor = focus.listenerActor();
        if (focus.listener().handle(event)) {
            event.handle();
        }
    }

    private Vector2 toStage(int screenX, int screenY) {
        return screenToStageCoordinates(tempCoords.set(screenX, screenY));
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Touches outside the viewport are not rejected here, unlike libGDX, which returns false
        // for them.
        Vector2 point = toStage(screenX, screenY);
        InputEvent event = input(InputEvent.Type.touchDown, point.x, point.y, pointer, button);
        Actor target = hit(point.x, point.y, true);
        if (target == null) {
            if (root.getTouchable() != Touchable.enabled) {
                return false;
            }
            target = root;
        }
        target.fire(event);
        return event.handled;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return toFocuses(InputEvent.Type.touchDragged, screenX, screenY, pointer, -1);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return toFocuses(InputEvent.Type.touchUp, screenX, screenY, pointer, button);
    }

    private boolean toFocuses(InputEvent.Type type, int screenX, int screenY, int pointer, int button) {
        if (touchFocuses.isEmpty()) {
            return false;
        }
        Vector2 point = toStage(screenX, screenY);
        InputEvent event = input(type, point.x, point.y, pointer, button);
        for (TouchFocus focus : new ArrayList<>(touchFocuses)) {
            if (focus.pointer() != pointer || type == InputEvent.Type.touchUp && focus.button() != button) {
                continue;
            }
            if (type == InputEvent.Type.touchUp && !touchFocuses.remove(focus)) {
                continue;
            }
            if (type == InputEvent.Type.touchDragged && !touchFocuses.contains(focus)) {
                continue;
            }
            deliver(focus, event);
        }
        return event.handled;
    }

    /** keyDown, to the keyboard focus (else the root) and its ancestors */
    @Override
    public boolean keyDown(int keycode) {
        InputEvent event = input(InputEvent.Type.keyDown, 0, 0, 0, 0);
        event.keyCode = keycode;
        (keyboardFocus != null ? keyboardFocus : root).fire(event);
        return event.handled;
    }

    /** No listener takes key ups */
    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    /** No listener takes typed keys */
    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }
}
