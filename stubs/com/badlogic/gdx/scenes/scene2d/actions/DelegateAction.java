// Stand-in for libGDX's DelegateAction (engine): wraps one action.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Forwards actor changes and restarts to the wrapped action; act has no libGDX delegate step.
 */
public abstract class DelegateAction extends Action {
    public Action action;

    @Override
    public void setActor(Actor actor) {
        if (action != null) {
            action.setActor(actor);
        }
        super.setActor(actor);
    }

    @Override
    public void restart() {
        if (action != null) {
            action.restart();
        }
    }

    @Override
    public void reset() {
        super.reset();
        action = null;
    }
}
