// Stand-in for libGDX's DelayAction (engine).
package c.e.a.v.a.j;

public class c_2 extends c.e.a.v.a.a_2 {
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
