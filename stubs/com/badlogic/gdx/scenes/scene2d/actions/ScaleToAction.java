// Stand-in for libGDX's ScaleToAction (engine).
package com.badlogic.gdx.scenes.scene2d.actions;

public class ScaleToAction extends TemporalAction {
    public float endX, endY;
    private float startX, startY;

    @Override
    protected void begin() {
        startX = actor.getScaleX();
        startY = actor.getScaleY();
    }

    @Override
    protected void update(float percent) {
        actor.setScale(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
