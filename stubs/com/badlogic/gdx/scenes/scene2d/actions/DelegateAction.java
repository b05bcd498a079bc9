// Stand-in for libGDX's DelegateAction (engine): d is the wrapped action.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class DelegateAction extends c.e.a.v.a.a_2 {
    public c.e.a.v.a.a_2 d;

    @Override
    public void d(Actor actor) {
        if (d != null) {
            d.d(actor);
        }
        super.d(actor);
    }

    @Override
    public void restart() {
        if (d != null) {
            d.restart();
        }
    }

    @Override
    public void reset() {
        super.reset();
        d = null;
    }
}
