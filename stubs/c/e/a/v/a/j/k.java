// Stand-in for libGDX's SequenceAction (engine): the actions in d, one after another.
package c.e.a.v.a.j;

import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;

public class k extends ParallelAction {
    private int index;

    @Override
    public boolean act(float delta) {
        if (index >= d.b) {
            return true;
        }
        if (d.get(index).act(delta)) {
            if (a == null) {
                return true;
            }
            index++;
            return index >= d.b;
        }
        return false;
    }

    @Override
    public void restart() {
        super.restart();
        index = 0;
    }
}
