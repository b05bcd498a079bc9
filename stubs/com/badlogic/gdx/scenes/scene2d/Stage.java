// Stand-in for libGDX's Stage (engine), written from the project's callers: a is the viewport, b the
// batch, d the root, e a scratch vector; touches are hit-tested and bubbled, keys go to the keyboard focus.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;

public class Stage implements c.e.a.i_2 {
    public static boolean D;
    public final c.e.a.w.n0.a_2 a;
    public final Batch b;
    public final Group d;
    public final Vector2 e = new Vector2();
    public c.e.a.q.r.n A;
    public Table.Debug B = Table.Debug.none;
    private Actor keyboardFocus;
    private final ArrayList<TouchFocus> touchFocuses = new ArrayList<>();

    private record TouchFocus(EventListener listener, Actor listenerActor, Actor target, int pointer, int button) {
    }

    public Stage(c.e.a.w.n0.a_2 viewport, Batch batch) {
        a = viewport;
        b = batch;
        d = new Group();
        d.setStage(this);
    }

    public Group getRoot() {
        return d;
    }

    public float getWidth() {
        return a.b;
    }

    public float getHeight() {
        return a.c_4;
    }

    public void addActor(Actor actor) {
        d.addActor(actor);
    }

    public boolean addListener(EventListener listener) {
        return d.addListener(listener);
    }

    /** removeListener */
    public boolean B(EventListener listener) {
        return d.removeListener(listener);
    }

    public void act(float delta) {
        d.act(delta);
    }

    /** screenToStageCoordinates */
    public Vector2 C(Vector2 screenCoords) {
        return a.unproject(screenCoords);
    }

    /** hit */
    public Actor z(float stageX, float stageY, boolean touchable) {
        Vector2 point = d.parentToLocalCoordinates(new Vector2(stageX, stageY));
        return d.hit(point.a, point.b, touchable);
    }

    /** Turns debug off below actor except for one: nothing to do, as debug is drawing only. */
    public void x(Actor actor, Actor except) {
    }

    public Actor getKeyboardFocus() {
        return keyboardFocus;
    }

    public void setKeyboardFocus(Actor actor) {
        keyboardFocus = actor;
    }

    void unfocus(Actor actor) {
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
        return C(e.set(screenX, screenY));
    }

    /** touchDown */
    @Override
    public boolean d(int screenX, int screenY, int pointer, int button) {
        Vector2 point = toStage(screenX, screenY);
        InputEvent event = input(InputEvent.Type.touchDown, point.a, point.b, pointer, button);
        Actor target = z(point.a, point.b, true);
        if (target == null) {
            if (d.getTouchable() != Touchable.enabled) {
                return false;
            }
            target = d;
        }
        target.fire(event);
        return event.handled;
    }

    /** touchDragged */
    @Override
    public boolean m(int screenX, int screenY, int pointer) {
        return toFocuses(InputEvent.Type.touchDragged, screenX, screenY, pointer, -1);
    }

    /** touchUp */
    @Override
    public boolean g(int screenX, int screenY, int pointer, int button) {
        return toFocuses(InputEvent.Type.touchUp, screenX, screenY, pointer, button);
    }

    private boolean toFocuses(InputEvent.Type type, int screenX, int screenY, int pointer, int button) {
        if (touchFocuses.isEmpty()) {
            return false;
        }
        Vector2 point = toStage(screenX, screenY);
        InputEvent event = input(type, point.a, point.b, pointer, button);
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
    public boolean s(int keycode) {
        InputEvent event = input(InputEvent.Type.keyDown, 0, 0, 0, 0);
        event.keyCode = keycode;
        (keyboardFocus != null ? keyboardFocus : d).fire(event);
        return event.handled;
    }

    /** keyUp: no listener takes key ups */
    @Override
    public boolean t(int keycode) {
        return false;
    }

    /** keyTyped: no listener takes typed keys */
    @Override
    public boolean i(char character) {
        return false;
    }

    /** mouseMoved */
    @Override
    public boolean f(int screenX, int screenY) {
        return false;
    }

    /** scrolled */
    @Override
    public boolean n(int amount) {
        return false;
    }
}
