// Stand-in for libGDX's VisibleAction (engine): d is the visibility to set.
package c.e.a.v.a.j;

public class m extends c.e.a.v.a.a_2 {
    public boolean d;

    @Override
    public boolean act(float delta) {
        a.setVisible(d);
        return true;
    }
}
