// Stand-in for libGDX's Camera (engine): position, viewport size and the combined matrix.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public abstract class Camera {
    /**
     * update() leaves this as constructed, where libGDX recomputes it.
     */
    public final Matrix4 combined = new Matrix4();
    public float positionX;
    public float positionY;
    public float viewportWidth;
    public float viewportHeight;

    /** The matrices matter only to rendering */
    public void update() {
    }
}
