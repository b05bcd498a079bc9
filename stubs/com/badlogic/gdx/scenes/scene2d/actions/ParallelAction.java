// Stand-in for libGDX's ParallelAction (engine): the actions all run together.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Array;

public class ParallelAction extends Action {
    public final Array<Action> actions = new Array<>();
    private boolean complete;

    @Override
    public boolean act(float delta) {
        if (complete) {
            return true;
        }
        complete = true;
        // Unlike libGDX, this loop keeps going after this action's actor is cleared partway
        // through, so the later actions still act.
        for (Object action : actions.snapshot()) {
            if (!((Action) action).act(delta)) {
                complete = false;
            }
        }
        return complete;
    }

    @Override
    public void setActor(Actor actor) {
        for (Object action : actions.snapshot()) {
            ((Action) action).setActor(actor);
        }
        super.setActor(actor);
    }

    @Override
    public void restart() {
        complete = false;
        for (Object action : actions.snapshot()) {
            ((Action) action).restart();
        }
    }

    @Override
    public void reset() {
        super.reset();
        actions.clear();
    }
}
