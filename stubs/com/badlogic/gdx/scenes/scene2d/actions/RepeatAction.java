// Stand-in for libGDX's RepeatAction (engine): repeats its action repeatCount times (-1 = forever).
package com.badlogic.gdx.scenes.scene2d.actions;

/**
 * libGDX also offers finish(), which this class lacks, so a repeatCount of -1 never completes.
 */
public class RepeatAction extends DelegateAction {
    public int repeatCount;
    private int executed;

    @Override
    public boolean act(float delta) {
        if (executed == repeatCount) {
            return true;
        }
        if (action.act(delta)) {
            if (repeatCount > 0) {
                executed++;
            }
            if (executed == repeatCount) {
                return true;
            }
            action.restart();
        }
        return false;
    }

    @Override
    public void restart() {
        super.restart();
        executed = 0;
    }
}
