// Stand-in for libGDX's Camera (engine): position and viewport size; f is the combined matrix.
package c.e.a.q;

import com.badlogic.gdx.math.Matrix4;

public abstract class g_2 {
    public final Matrix4 f = new Matrix4();
    public float positionX;
    public float positionY;
    public float viewportWidth;
    public float viewportHeight;

    /** update: the matrices matter only to rendering */
    public void b() {
    }
}
