// Stand-in for libGDX's Viewport (engine), behaving like an ExtendViewport: the world is the given
// minimum size extended to the screen's aspect ratio; a is the camera, b/c_4 the world size.
package c.e.a.w.n0;

import com.badlogic.gdx.math.Vector2;

public class a_2 {
    public final c.e.a.q.g_2 a;
    public float b;
    public float c_4;
    private final float minWidth;
    private final float minHeight;
    private int screenWidth;
    private int screenHeight;

    public a_2(float worldWidth, float worldHeight, c.e.a.q.g_2 camera) {
        minWidth = b = worldWidth;
        minHeight = c_4 = worldHeight;
        a = camera;
    }

    public void update(int screenW, int screenH, boolean centerCamera) {
        screenWidth = screenW;
        screenHeight = screenH;
        float scale = Math.min(screenW / minWidth, screenH / minHeight);
        b = screenW / scale;
        c_4 = screenH / scale;
        a.viewportWidth = b;
        a.viewportHeight = c_4;
        if (centerCamera) {
            a.positionX = b / 2;
            a.positionY = c_4 / 2;
        }
        a.b();
    }

    /** Screen coordinates (y down, pixels) to world coordinates (y up). */
    public Vector2 unproject(Vector2 screen) {
        float left = a.positionX - a.viewportWidth / 2;
        float bottom = a.positionY - a.viewportHeight / 2;
        screen.set(left + screen.a * b / screenWidth, bottom + (screenHeight - screen.b) * c_4 / screenHeight);
        return screen;
    }

    /** World coordinates (y up) to screen coordinates (y down, pixels); the inverse of unproject. */
    public Vector2 project(Vector2 world) {
        float left = a.positionX - a.viewportWidth / 2;
        float bottom = a.positionY - a.viewportHeight / 2;
        world.set((world.a - left) * screenWidth / b, screenHeight - (world.b - bottom) * screenHeight / c_4);
        return world;
    }
}
