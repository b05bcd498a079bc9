// Stand-in for libGDX's RotateByAction (engine).
package c.e.a.v.a.j;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class h_2 extends TemporalAction {
    public float amount;
    private float done;

    @Override
    protected void begin() {
        done = 0;
    }

    @Override
    protected void update(float percent) {
        a.setRotation(a.getRotation() + amount * percent - done);
        done = amount * percent;
    }
}
