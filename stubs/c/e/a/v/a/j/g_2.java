// Stand-in for libGDX's RepeatAction (engine): repeats d e times (-1 = forever).
package c.e.a.v.a.j;

import com.badlogic.gdx.scenes.scene2d.actions.DelegateAction;

public class g_2 extends DelegateAction {
    public int e;
    private int executed;

    @Override
    public boolean act(float delta) {
        if (executed == e) {
            return true;
        }
        if (d.act(delta)) {
            if (e > 0) {
                executed++;
            }
            if (executed == e) {
                return true;
            }
            d.restart();
        }
        return false;
    }

    @Override
    public void restart() {
        super.restart();
        executed = 0;
    }
}
