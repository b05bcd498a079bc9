// Stand-in for libGDX's AlphaAction (engine).
package com.badlogic.gdx.scenes.scene2d.actions;

/**
 * Fades only the actor's own color alpha; libGDX can target another color.
 */
public class AlphaAction extends TemporalAction {
    public float end;
    private float start;

    @Override
    protected void begin() {
        start = actor.getColor().a;
    }

    @Override
    protected void update(float percent) {
        actor.getColor().a = start + (end - start) * percent;
    }
}
