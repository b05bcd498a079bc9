// Stand-in for libGDX's Actions factories (engine), written from the project's callers.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Builds and fills actions with new and gives them no pool, unlike libGDX, which takes them from
 * pools.
 */
public class Actions {
    public static DelayAction delay(float duration) {
        DelayAction action = new DelayAction();
        action.duration = duration;
        return action;
    }

    public static AlphaAction alpha(float alpha, float duration, Interpolation interpolation) {
        // The interpolation argument is ignored here; libGDX stores it.
        AlphaAction action = new AlphaAction();
        action.end = alpha;
        action.duration = duration;
        return action;
    }

    public static Action moveTo(float x, float y, float duration) {
        MoveToAction action = new MoveToAction();
        action.endX = x;
        action.endY = y;
        action.duration = duration;
        return action;
    }

    public static Action run(Runnable runnable) {
        RunnableAction action = new RunnableAction();
        action.runnable = runnable;
        return action;
    }

    public static Action scaleTo(float x, float y, float duration) {
        ScaleToAction action = new ScaleToAction();
        action.endX = x;
        action.endY = y;
        action.duration = duration;
        return action;
    }

    public static RotateByAction rotateBy(float amount, float duration) {
        RotateByAction action = new RotateByAction();
        action.amount = amount;
        action.duration = duration;
        return action;
    }

    public static SequenceAction sequence(Action a1, Action a2) {
        SequenceAction action = new SequenceAction();
        action.actions.add(a1);
        action.actions.add(a2);
        return action;
    }

    public static SequenceAction sequence(Action a1, Action a2, Action a3) {
        SequenceAction action = sequence(a1, a2);
        action.actions.add(a3);
        return action;
    }
}
