// Stand-in for libGDX's RunnableAction (engine): runs once.
package com.badlogic.gdx.scenes.scene2d.actions;

public class RunnableAction extends c.e.a.v.a.a_2 {
    public Runnable runnable;
    private boolean ran;

    @Override
    public boolean act(float delta) {
        if (!ran) {
            ran = true;
            runnable.run();
        }
        return true;
    }

    @Override
    public void restart() {
        ran = false;
    }
}
