// Stand-in for libGDX's Group (engine), written from the project's callers.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * Keeps an ordered child list, drawn first to last and hit-tested last to first; adding, removing
 * and clearing keep each child's parent and stage in step.
 */
public class Group extends Actor {
    private final SnapshotArray<Actor> children = new SnapshotArray<>();

    public SnapshotArray<Actor> getChildren() {
        return children;
    }

    /** Adds the actor on top; an actor that has a parent is moved, keeping its actions. */
    public void addActor(Actor actor) {
        if (actor.parent != null) {
            actor.parent.removeActor(actor, false);
        }
        children.add(actor);
        actor.parent = this;
        actor.setStage(getStage());
        childrenChanged();
    }

    public boolean removeActor(Actor actor) {
        return removeActor(actor, true);
    }

    boolean removeActor(Actor actor, boolean unfocus) {
        if (!children.removeValue(actor, true)) {
            return false;
        }
        if (unfocus && stage != null) {
            stage.unfocus(actor);
        }
        actor.parent = null;
        actor.setStage(null);
        childrenChanged();
        return true;
    }

    protected void childrenChanged() {
    }

    public void clearChildren() {
        for (Object child : children.snapshot()) {
            Actor actor = (Actor) child;
            actor.parent = null;
            actor.setStage(null);
        }
        children.clear();
        childrenChanged();
    }

    @Override
    public void clear() {
        super.clear();
        clearChildren();
    }

    @Override
    void setStage(Stage stage) {
        super.setStage(stage);
        for (Object child : children.snapshot()) {
            ((Actor) child).setStage(stage);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        for (Object child : children.snapshot()) {
            ((Actor) child).act(delta);
        }
    }

    /** Draws the visible children (which lay themselves out first). */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Unlike libGDX, this group's position and transform are never applied to the batch and
        // nothing is culled.
        for (Object item : children.snapshot()) {
            Actor child = (Actor) item;
            if (child.isVisible()) {
                child.draw(batch, parentAlpha * getColor().a);
            }
        }
    }

    public void drawDebug(ShapeRenderer shapes) {
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (touchable && getTouchable() == Touchable.disabled || !isVisible()) {
            return null;
        }
        Vector2 point = new Vector2();
        for (int i = children.size - 1; i >= 0; i--) {
            Actor child = children.get(i);
            child.parentToLocalCoordinates(point.set(x, y));
            Actor hit = child.hit(point.x, point.y, touchable);
            if (hit != null) {
                return hit;
            }
        }
        return super.hit(x, y, touchable);
    }
}
