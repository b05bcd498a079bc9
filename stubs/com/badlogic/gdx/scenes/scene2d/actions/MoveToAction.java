// Stand-in for libGDX's MoveToAction (engine).
package com.badlogic.gdx.scenes.scene2d.actions;

public class MoveToAction extends TemporalAction {
    public float endX, endY;
    private float startX, startY;

    @Override
    protected void begin() {
        startX = a.getX();
        startY = a.getY();
    }

    @Override
    protected void update(float percent) {
        a.setPosition(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
