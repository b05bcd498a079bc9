// Stand-in for libGDX's ParallelAction (engine): d holds the actions, all run together.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ParallelAction extends c.e.a.v.a.a_2 {
    public final c.e.a.w.a_2<c.e.a.v.a.a_2> d = new c.e.a.w.a_2<>();
    private boolean complete;

    @Override
    public boolean act(float delta) {
        if (complete) {
            return true;
        }
        complete = true;
        for (Object action : d.snapshot()) {
            if (!((c.e.a.v.a.a_2) action).act(delta)) {
                complete = false;
            }
        }
        return complete;
    }

    @Override
    public void d(Actor actor) {
        for (Object action : d.snapshot()) {
            ((c.e.a.v.a.a_2) action).d(actor);
        }
        super.d(actor);
    }

    @Override
    public void restart() {
        complete = false;
        for (Object action : d.snapshot()) {
            ((c.e.a.v.a.a_2) action).restart();
        }
    }

    @Override
    public void reset() {
        super.reset();
        d.clear();
    }
}
