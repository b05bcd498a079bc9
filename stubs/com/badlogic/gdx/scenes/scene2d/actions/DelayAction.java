// Stand-in for libGDX's DelayAction (engine).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Only waits; unlike libGDX's DelayAction, it wraps no action.
 */
public class DelayAction extends Action {
    public float duration;
    private float time;

    @Override
    public boolean act(float delta) {
        time += delta;
        return time >= duration;
    }

    @Override
    public void restart() {
        time = 0;
    }
}
