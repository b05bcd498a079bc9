// Stand-in for libGDX's Action (engine): a is the actor, c_4 the pool it returns to when removed; d is setActor.
package c.e.a.v.a;

import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class a_2 {
    public Actor a;
    @SuppressWarnings("rawtypes")
    public c.e.a.w.w c_4;

    /** Advances the action; true when it is done. */
    public abstract boolean act(float delta);

    @SuppressWarnings("unchecked")
    public void d(Actor actor) {
        a = actor;
        if (actor == null && c_4 != null) {
            reset();
            c_4.free(this);
            c_4 = null;
        }
    }

    public void restart() {
    }

    public void reset() {
        a = null;
        restart();
    }
}
