// Stand-in for libGDX's ShapeRenderer (engine, debug drawing only); draws nothing.
package c.e.a.q.r;

import com.badlogic.gdx.math.Matrix4;

public class n {
    /** autoShapeType */
    public boolean r;
    /** projection matrix */
    public final Matrix4 c_4 = new Matrix4();
    /** matrixDirty */
    public boolean b;

    /** begin */
    public void d(a_2 shapeType) {
    }

    /** end */
    public void g() {
    }

    /** ShapeType */
    public enum a_2 {
        Line
    }
}
