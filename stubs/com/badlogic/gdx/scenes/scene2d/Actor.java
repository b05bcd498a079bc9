// Stand-in for libGDX's Actor (engine), written from the project's callers.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

/**
 * Holds position, size, origin, scale, rotation, listeners and actions, and converts coordinates
 * through origin, scale and rotation in the same way libGDX does.
 */
public class Actor {
    public Group parent;
    Stage stage;
    private float x, y;
    private float width, height, originX, originY, rotation;
    private float scaleX = 1, scaleY = 1;
    private final Color color = new Color(1, 1, 1, 1);
    private boolean visible = true;
    private Touchable touchable = Touchable.enabled;
    final Array<EventListener> listeners = new Array<>();
    final Array<Action> actions = new Array<>();

    public void act(float delta) {
        for (int i = 0; i < actions.size; i++) {
            Action action = actions.get(i);
            if (action.act(delta)) {
                int index = actions.indexOf(action, true);
                if (index != -1) {
                    actions.removeIndex(index);
                    action.setActor(null);
                    if (index <= i) {
                        i--;
                    }
                }
            }
        }
    }

    public void draw(Batch batch, float parentAlpha) {
    }

    public Actor hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable != Touchable.enabled || !visible) {
            return null;
        }
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    /** Notifies the target's listeners, then its ancestors' (bubbling). */
    public void fire(Event event) {
        // Unlike libGDX, there is no capture phase before the target, bubbling cannot be stopped
        // or cancelled, and nothing is returned: every listener on the target and on each ancestor
        // up to the root sees the event.
        if (event.stage == null) {
            event.stage = getStage();
        }
        event.target = this;
        for (Actor actor = this; actor != null; actor = actor.parent) {
            actor.notify(event);
        }
    }

    void notify(Event event) {
        event.listenerActor = this;
        for (Object item : listeners.snapshot()) {
            EventListener listener = (EventListener) item;
            if (listener.handle(event)) {
                event.handle();
                if (event instanceof InputEvent && ((InputEvent) event).type == InputEvent.Type.touchDown && event.stage != null) {
                    InputEvent input = (InputEvent) event;
                    event.stage.addTouchFocus(listener, this, input.target, input.pointer, input.button);
                }
            }
        }
    }

    public boolean addListener(EventListener listener) {
        // A null listener is stored here, whereas libGDX throws IllegalArgumentException.
        if (listeners.contains(listener, true)) {
            return false;
        }
        listeners.add(listener);
        return true;
    }

    public boolean removeListener(EventListener listener) {
        return listeners.removeValue(listener, true);
    }

    public void addAction(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    public void clearActions() {
        for (Object action : actions.snapshot()) {
            ((Action) action).setActor(null);
        }
        actions.clear();
    }

    public void clear() {
        clearActions();
        listeners.clear();
    }

    public boolean remove() {
        return parent != null && parent.removeActor(this);
    }

    public boolean hasParent() {
        return parent != null;
    }

    public Stage getStage() {
        return stage;
    }

    void setStage(Stage stage) {
        this.stage = stage;
    }

    public boolean isDescendantOf(Actor actor) {
        // A null actor gives false here, whereas libGDX throws.
        for (Actor a = this; a != null; a = a.parent) {
            if (a == actor) {
                return true;
            }
        }
        return false;
    }

    public void toFront() {
        if (parent != null) {
            Array<Actor> children = parent.getChildren();
            int index = children.indexOf(this, true);
            if (index != children.size - 1) {
                children.removeIndex(index);
                children.add(this);
            }
        }
    }

    public Vector2 stageToLocalCoordinates(Vector2 coords) {
        if (parent != null) {
            parent.stageToLocalCoordinates(coords);
        }
        return parentToLocalCoordinates(coords);
    }

    public Vector2 parentToLocalCoordinates(Vector2 coords) {
        float dx = coords.x - x - originX;
        float dy = coords.y - y - originY;
        float radians = (float) Math.toRadians(rotation);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        return coords.set((dx * cos + dy * sin) / scaleX + originX, (dy * cos - dx * sin) / scaleY + originY);
    }

    public Vector2 localToStageCoordinates(Vector2 coords) {
        for (Actor actor = this; actor != null; actor = actor.parent) {
            actor.localToParentCoordinates(coords);
        }
        return coords;
    }

    public Vector2 localToParentCoordinates(Vector2 coords) {
        float dx = (coords.x - originX) * scaleX;
        float dy = (coords.y - originY) * scaleY;
        float radians = (float) Math.toRadians(rotation);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        return coords.set(dx * cos - dy * sin + originX + x, dx * sin + dy * cos + originY + y);
    }

    protected void sizeChanged() {
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setPosition(float x, float y) {
        // No positionChanged hook runs here, unlike libGDX, so subclasses hear only of size
        // changes, through sizeChanged.
        this.x = x;
        this.y = y;
    }

    public void setPosition(float x, float y, int align) {
        if ((align & Align.right) != 0) {
            x -= width;
        } else if ((align & Align.left) == 0) {
            x -= width / 2;
        }
        if ((align & Align.top) != 0) {
            y -= height;
        } else if ((align & Align.bottom) == 0) {
            y -= height / 2;
        }
        setPosition(x, y);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setSize(float width, float height) {
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            sizeChanged();
        }
    }

    public void setBounds(float x, float y, float width, float height) {
        setPosition(x, y);
        setSize(width, height);
    }

    public float getOriginX() {
        return originX;
    }

    public float getOriginY() {
        return originY;
    }

    public void setOrigin(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public void setOrigin(int align) {
        originX = (align & Align.left) != 0 ? 0 : (align & Align.right) != 0 ? width : width / 2;
        originY = (align & Align.bottom) != 0 ? 0 : (align & Align.top) != 0 ? height : height / 2;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScale(float scale) {
        setScale(scale, scale);
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float degrees) {
        rotation = degrees;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color.set(color);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Touchable getTouchable() {
        return touchable;
    }

    public void setTouchable(Touchable touchable) {
        this.touchable = touchable;
    }

    /** Debug outlines are drawing only */
    public void setDebug(boolean debug) {
    }

    /** No caller looks actors up by name */
    public void setName(String name) {
    }
}
