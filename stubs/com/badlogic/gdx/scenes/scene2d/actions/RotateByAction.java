// Stand-in for libGDX's RotateByAction (engine).
package com.badlogic.gdx.scenes.scene2d.actions;

public class RotateByAction extends TemporalAction {
    public float amount;
    private float done;

    @Override
    protected void begin() {
        done = 0;
    }

    @Override
    protected void update(float percent) {
        actor.setRotation(actor.getRotation() + amount * percent - done);
        done = amount * percent;
    }
}
