// Stand-in for libGDX's MoveToAction (engine).
package com.badlogic.gdx.scenes.scene2d.actions;

/**
 * libGDX's MoveToAction also takes an alignment, but this one always moves the actor's plain x, y
 * position.
 */
public class MoveToAction extends TemporalAction {
    public float endX, endY;
    private float startX, startY;

    @Override
    protected void begin() {
        startX = actor.getX();
        startY = actor.getY();
    }

    @Override
    protected void update(float percent) {
        actor.setPosition(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
