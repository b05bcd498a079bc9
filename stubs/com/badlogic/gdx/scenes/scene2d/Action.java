// Stand-in for libGDX's Action (engine): it returns to its pool when removed from its actor.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.utils.Pool;

public abstract class Action {
    public Actor actor;
    @SuppressWarnings("rawtypes")
    public Pool pool;

    /** Advances the action; true when it is done. */
    public abstract boolean act(float delta);

    @SuppressWarnings("unchecked")
    public void setActor(Actor actor) {
        this.actor = actor;
        if (actor == null && pool != null) {
            reset();
            pool.free(this);
            pool = null;
        }
    }

    public void restart() {
    }

    public void reset() {
        actor = null;
        restart();
    }
}
