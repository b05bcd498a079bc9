// Stand-in for libGDX's Camera (engine): b() is update, f the combined matrix.
package c.e.a.q;

import com.badlogic.gdx.math.Matrix4;

public abstract class g_2 {
    public final Matrix4 f = new Matrix4();
    public float positionX;
    public float positionY;
    public float viewportWidth;
    public float viewportHeight;

    public abstract void b();
}
