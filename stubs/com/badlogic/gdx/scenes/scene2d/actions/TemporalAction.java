// Stand-in for libGDX's TemporalAction (engine): runs over a duration, begin/update(percent)/end.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class TemporalAction extends Action {
    public float duration;
    private float time;
    private boolean began;
    private boolean complete;

    @Override
    public boolean act(float delta) {
        if (complete) {
            return true;
        }
        if (!began) {
            begin();
            began = true;
        }
        time += delta;
        complete = time >= duration;
        // Unlike libGDX, percent stays linear, with no interpolation or reverse, and end() is
        // never called.
        float percent = complete ? 1 : time / duration;
        update(percent);
        return complete;
    }

    protected void begin() {
    }

    protected abstract void update(float percent);

    @Override
    public void restart() {
        time = 0;
        began = false;
        complete = false;
    }
}
