// Stand-in for libGDX's Viewport (engine), behaving like an ExtendViewport: the world is the given
// minimum size extended to the screen's aspect ratio.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Camera;

public class Viewport {
    public final Camera camera;
    public float worldWidth;
    public float worldHeight;
    private final float minWidth;
    private final float minHeight;
    private int screenWidth;
    private int screenHeight;

    public Viewport(float worldWidth, float worldHeight, Camera camera) {
        minWidth = this.worldWidth = worldWidth;
        minHeight = this.worldHeight = worldHeight;
        this.camera = camera;
    }

    public void update(int screenW, int screenH, boolean centerCamera) {
        screenWidth = screenW;
        screenHeight = screenH;
        float scale = Math.min(screenW / minWidth, screenH / minHeight);
        worldWidth = screenW / scale;
        worldHeight = screenH / scale;
        camera.viewportWidth = worldWidth;
        camera.viewportHeight = worldHeight;
        if (centerCamera) {
            camera.positionX = worldWidth / 2;
            camera.positionY = worldHeight / 2;
        }
        camera.update();
    }

    /** Screen coordinates (y down, pixels) to world coordinates (y up). */
    public Vector2 unproject(Vector2 screen) {
        float left = camera.positionX - camera.viewportWidth / 2;
        float bottom = camera.positionY - camera.viewportHeight / 2;
        screen.set(left + screen.x * worldWidth / screenWidth, bottom + (screenHeight - screen.y) * worldHeight / screenHeight);
        return screen;
    }

    /** World coordinates (y up) to screen coordinates (y down, pixels); the inverse of unproject. */
    public Vector2 project(Vector2 world) {
        float left = camera.positionX - camera.viewportWidth / 2;
        float bottom = camera.positionY - camera.viewportHeight / 2;
        world.set((world.x - left) * screenWidth / worldWidth, screenHeight - (world.y - bottom) * screenHeight / worldHeight);
        return world;
    }
}
