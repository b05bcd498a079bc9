// Stand-in for libGDX's AlphaAction (engine).
package c.e.a.v.a.j;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class a_2 extends TemporalAction {
    public float end;
    private float start;

    @Override
    protected void begin() {
        start = a.getColor().d;
    }

    @Override
    protected void update(float percent) {
        a.getColor().d = start + (end - start) * percent;
    }
}
