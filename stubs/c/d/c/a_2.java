// Stand-in for libGDX's Gdx statics and Actions factories (engine), written from the project's callers.
package c.d.c;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;

public class a_2 {
    public static com.badlogic.gdx.Application a;
    public static com.badlogic.gdx.Input d;
    public static c.e.a.c_2 e;
    public static com.badlogic.gdx.Net f_4;

    public static c.e.a.v.a.j.c_2 O(float duration) {
        c.e.a.v.a.j.c_2 action = new c.e.a.v.a.j.c_2();
        action.duration = duration;
        return action;
    }

    public static c.e.a.v.a.j.a_2 o(float alpha, float duration, c.e.a.s.e_2 interpolation) {
        c.e.a.v.a.j.a_2 action = new c.e.a.v.a.j.a_2();
        action.end = alpha;
        action.duration = duration;
        return action;
    }

    public static c.e.a.v.a.a_2 d0(float x, float y, float duration) {
        MoveToAction action = new MoveToAction();
        action.endX = x;
        action.endY = y;
        action.duration = duration;
        return action;
    }

    public static c.e.a.v.a.a_2 o0(Runnable runnable) {
        RunnableAction action = new RunnableAction();
        action.runnable = runnable;
        return action;
    }

    public static c.e.a.v.a.a_2 p0(float x, float y, float duration) {
        ScaleToAction action = new ScaleToAction();
        action.endX = x;
        action.endY = y;
        action.duration = duration;
        return action;
    }

    public static c.e.a.v.a.j.h_2 n0(float amount, float duration) {
        c.e.a.v.a.j.h_2 action = new c.e.a.v.a.j.h_2();
        action.amount = amount;
        action.duration = duration;
        return action;
    }

    public static c.e.a.v.a.j.k q0(c.e.a.v.a.a_2 a1, c.e.a.v.a.a_2 a2) {
        c.e.a.v.a.j.k action = new c.e.a.v.a.j.k();
        action.d.c(a1);
        action.d.c(a2);
        return action;
    }

    public static c.e.a.v.a.j.k r0(c.e.a.v.a.a_2 a1, c.e.a.v.a.a_2 a2, c.e.a.v.a.a_2 a3) {
        c.e.a.v.a.j.k action = q0(a1, a2);
        action.d.c(a3);
        return action;
    }
}
